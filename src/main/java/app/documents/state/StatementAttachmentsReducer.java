/*
 * Tag-driven function over one StatementAttachmentModel. Tag 0 is a predicate that matches
 * attachments with the same id. Tag 1 reduces a StatementDetailsState by removing the matching
 * uploaded attachments, and other tags reduce it by appending the attachment. The removal path
 * builds a tag-0 instance of this class as its predicate, and both reductions change only
 * uploadedAttachments.
 */
package app.documents.state;

import collections.ListUtils;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import java.util.ArrayList;
import java.util.Collection;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class StatementAttachmentsReducer extends Lambda implements UnaryFunction {
    public final int tag;
    public final StatementAttachmentModel model;

    public StatementAttachmentsReducer(StatementAttachmentModel statementAttachmentModel, int tag) {
        super(1);
        this.tag = tag;
        this.model = statementAttachmentModel;
    }

    // tag 1 removes the attachment from the uploaded ones, any other tag appends it
    public final StatementDetailsState reduce(SimpleContext simpleContext) {
        int tag = this.tag;
        StatementAttachmentModel statementAttachmentModel = this.model;
        switch (tag) {
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                StatementDetailsState statementDetailsState = (StatementDetailsState) simpleContext.state;
                // Every attachment whose id equals the model's id is removed, so duplicates all
                // go; if none match, the list keeps its contents.
                ArrayList list = ListUtils.toMutableList((Collection) statementDetailsState.uploadedAttachments);
                list.removeIf(new PredicateAdapter(1, new StatementAttachmentsReducer(statementAttachmentModel, 0)));
                // Mask 6143 has every bit set but 2048, so only uploadedAttachments takes the new
                // list; all other fields, isStatementUpdated included, are kept.
                return StatementDetailsState.copy(statementDetailsState, null, null, false, false, false, false, false, false, null, 0, list, null, 6143);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                StatementDetailsState currentState = (StatementDetailsState) simpleContext.state;
                // The attachment is added at the end even when one with the same id is already
                // present.
                return StatementDetailsState.copy(currentState, null, null, false, false, false, false, false, false, null, 0, ListUtils.plus((Collection) currentState.uploadedAttachments, statementAttachmentModel), null, 6143);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.tag;
        switch (i) {
            case 0:
                StatementAttachmentModel statementAttachmentModel = (StatementAttachmentModel) obj;
                AppUtilsKt.checkNotNullParameter(statementAttachmentModel, "it");
                // The tag-0 result is the Boolean id comparison, not a state, which is what
                // removeIf needs through the adapter.
                return AppUtilsKt.equalsNullable(statementAttachmentModel.id, this.model.id);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
