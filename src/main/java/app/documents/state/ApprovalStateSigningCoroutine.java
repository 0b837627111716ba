/*
 * Coroutine body run with a StateResolver for a StatementAttachmentViewModel. It decides which
 * signing or approval action to start from the current StatementDetailsState. If the user may sign
 * the document through the on-server provider, it starts a SignDocumentLoader. Otherwise, when the
 * user's approval allows approving, it starts an ApprovalContinuation, and in any other case it
 * does nothing. Both actions go through CoroutineFlowUtils.collectFromSource on the owning view
 * model.
 */
package app.documents.state;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment3.CoroutineFlowUtils;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;
import kotlin.ResultKt;

public final class ApprovalStateSigningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The StateResolver given to create; null on an instance made by the constructor alone.
     */
    public Object state;
    public final StatementAttachmentViewModel owner;

    public ApprovalStateSigningCoroutine(StatementAttachmentViewModel statementAttachmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = statementAttachmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApprovalStateSigningCoroutine approvalStateSigningCoroutine = new ApprovalStateSigningCoroutine(this.owner, continuation);
        approvalStateSigningCoroutine.state = obj;
        return approvalStateSigningCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Works on a fresh copy per call and runs invokeSuspend straight away, so the caller gets
        // Unit back.
        ApprovalStateSigningCoroutine approvalStateSigningCoroutine = (ApprovalStateSigningCoroutine) create((StateResolver) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        approvalStateSigningCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateResolver stateResolver = (StateResolver) this.state;
        // Signing comes first: when canSignWithAstral is true, the approval abilities are not
        // looked at.
        boolean canSignWithAstral = ((StatementDetailsState) stateResolver.resolve()).canSignWithAstral();
        StatementAttachmentViewModel statementAttachmentViewModel = this.owner;
        if (canSignWithAstral) {
            statementAttachmentViewModel.getClass();
            // Collected with the flag false, while the approval branch passes true.
            CoroutineFlowUtils.collectFromSource(statementAttachmentViewModel, false, new SignDocumentLoader(statementAttachmentViewModel, (Continuation) null));
        } else {
            // The state is resolved again here rather than reused from the check above.
            ApprovalModel approvalModel = ((StatementDetailsState) stateResolver.resolve()).approval;
            // A missing approval, missing abilities or canApprove false all fall through with no
            // action started.
            if (approvalModel != null) {
                StatementAbilitiesModel statementAbilitiesModel = approvalModel.abilities;
                if (statementAbilitiesModel != null && statementAbilitiesModel.canApprove) {
                    statementAttachmentViewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(statementAttachmentViewModel, true, new ApprovalContinuation(statementAttachmentViewModel)::invoke);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
