/*
 * Adds newly chosen attachments to the list of files being uploaded, keeping the total within the
 * statement's attachment limit. The limit comes from the statement's attachment settings. When
 * those settings are null, the reducer fails with IllegalStateException instead of producing a
 * state.
 */
package app.documents.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

import kotlin.collections.CollectionsKt;

public final class AttachmentsReducer extends Lambda implements Function1 {


    public final List attachments;


    public AttachmentsReducer(ArrayList attachments) {
        super(1);
        this.attachments = attachments;
    }


    @Override
    public final Object invoke(Object value) {
        SimpleContext context = (SimpleContext) value;
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        StatementDetailsState statementDetailsState = (StatementDetailsState) context.a;

        StatementModel.AttachmentSettingsModel settings = statementDetailsState.statement.attachmentSettings;

        if (settings == null) {
            throw new IllegalStateException("attachmentSettings can not be null".toString());

        } else {
            int uploadedCount = statementDetailsState.uploadedAttachments.size();
            List uploadingFiles = statementDetailsState.uploadingFileInfos;
            // The count is the number of free slots, never below zero. With 1 uploading, 2 uploaded
            // and maxCount 5 the result is 2. With 4 uploading, 3 uploaded and maxCount 5 it is 0.
            int remainingCount = Math.max(0, settings.maxCount - uploadingFiles.size() - uploadedCount);

            Collection firstCollection = (Collection) uploadingFiles;
            return StatementDetailsState.copy(statementDetailsState, null, null, false, false, false, false, false,
                false, null, 0L, null, CollectionsKt.take(CollectionsKt.plus((Iterable) attachments, firstCollection), remainingCount), 4095);

        }
    }
}
