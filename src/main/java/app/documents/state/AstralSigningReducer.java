/*
 * Records a signing document in StatementDetailsState and works out whether the current user's
 * signature from the on-server provider is still running. It looks up the document's signatures
 * for the state's userId and takes the first one whose provider id is ASTRAL_ON_SERVER. The state
 * is marked in progress only when that signature's status is IN_PROGRESS.
 */
package app.documents.state;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AstralSigningReducer extends Lambda implements Function1 {
    public final SignDocument document;

    public AstralSigningReducer(SignDocument document) {
        super(1);
        this.document = document;
    }

    @Override
    public final Object invoke(Object value) {
        SimpleContext context = (SimpleContext) value;
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        StatementDetailsState state = (StatementDetailsState) context.a;
        long userId = state.userId;

        Iterator iterator = document.getSignaturesByUserId(userId).iterator();
        // first signature made by the Astral on-server provider, if any
        Signature astralSignature = null;
        while (iterator.hasNext()) {
            Signature signature = (Signature) iterator.next();
            if (signature.signatureProvider.id == SignatureProviderId.ASTRAL_ON_SERVER) {
                astralSignature = signature;
                break;
            }
        }

        // With no matching signature the status stays null, so inProgress is false. A found
        // signature with any status other than IN_PROGRESS also gives false.
        SigningStatus status = astralSignature != null ? astralSignature.status : null;
        boolean inProgress = status == SigningStatus.IN_PROGRESS;
        List emptyList = CollectionsKt.emptyList();
        StatementModel statement = state.statement;
        // The statement is rebuilt with the same values in every field except the attachment
        // settings, which are set to null.
        StatementModel updatedStatement = new StatementModel(
            statement.id, statement.name, statement.author, statement.agent, statement.tags,
            statement.status, statement.creationDateTime, statement.abilities, statement.comment,
            statement.approvalStages, (StatementModel.AttachmentSettingsModel) null, statement.attachments
        );
        // The rebuilt statement, the document, the in-progress flag and an empty list are passed
        // in. The mask marks the remaining placeholder arguments as fields to keep.
        return StatementDetailsState.copy(state, updatedStatement, document, inProgress, false, false, false, false,
            false, null, 0L, emptyList, null, 6136
        );
    }
}
