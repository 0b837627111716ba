/*
 * Serves two roles chosen by kind. With kind 0 it is a predicate that tests whether a
 * FileAttachment has the stored item's name. With any other kind it is a reducer that removes
 * every uploading file with that name from a StatementDetailsState. The reducer builds a kind-0
 * instance of itself and hands it to removeIf through PredicateAdapter.
 */
package app.documents.state;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import upload.FileAttachment;

import kotlin.collections.CollectionsKt;

public final class ApprovalStageFilter extends Lambda implements Function1 {
    public final FileAttachment item;
    public final int kind;

    public ApprovalStageFilter(FileAttachment item, int kind) {
        super(1);
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // matches files with the same name as the item
                FileAttachment it = (FileAttachment) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String name = item.name;
                // areEqual allows null on either side, so two files that both lack a name also
                // count as a match.
                return Intrinsics.areEqual(it.name, name);
            }
        }
        {
            SimpleContext context = (SimpleContext) p1;
            Intrinsics.checkNotNullParameter(context, "$this$reduce");
            StatementDetailsState statementDetailsState = (StatementDetailsState) context.a;

            // Removal works on a mutable copy, so the list in the current state stays untouched.
            // Every file with a matching name is removed, not just the first.
            ArrayList uploadingFiles = CollectionsKt.toMutableList((Collection) statementDetailsState.uploadingFileInfos);

            ApprovalStageFilter approvalStageFilter = new ApprovalStageFilter(item, 0);
            uploadingFiles.removeIf(new PredicateAdapter(0, approvalStageFilter));
            return StatementDetailsState.copy(statementDetailsState, null, null, false, false, false, false, false,
                false, null, 0L, null, uploadingFiles, 4095);
        }
    }
}
