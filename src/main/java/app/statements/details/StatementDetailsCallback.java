/*
 * Wraps one fragment and an integer action code into a zero-argument function, so a single class
 * serves several callbacks. invoke switches on the code: 0, 1, 3 and 4 start a job on the
 * fragment's view model through dispatchAction and return Unit, 2 returns the measured width of
 * the binding's content view, and any other code builds a LazyProvider over the statement model
 * stored under "statement". The code and fragment are fixed at construction, so each instance
 * always takes the same branch.
 */
package app.statements.details;

import app.company.model.LazyProvider;
import app.documents.state.ApprovalStateSigningCoroutine;
import app.documents.state.AttachmentDeleteCoroutine;
import app.documents.state.SignDocumentCheckJob;
import app.documents.state.StatementAttachmentViewModel;
import app.documents.state.StatementRejectCoroutine;
import app.providers.DispatchLambda;

import app.payment3.CoroutineFlowUtils;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

public final class StatementDetailsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector read by both invoke and dispatchAction; it is never changed after
     * construction.
     */
    public final int action;
    public final StatementDetailsFragment fragment;

    public StatementDetailsCallback(StatementDetailsFragment fragment, int action) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Each branch fetches the view model at call time and passes it, a boolean flag and a new job
     * to CoroutineFlowUtils.collectFromSource. Codes 0 and 1 pass false, while code 3 and every
     * other code pass true. Code 4 reaches the default branch and starts an
     * AttachmentDeleteCoroutine.
     */
    public final void dispatchAction() {
        int action = this.action;
        StatementDetailsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    StatementAttachmentViewModel statementDetailsViewModel = fragment.getViewModel();
                    CoroutineFlowUtils.collectFromSource(statementDetailsViewModel, false, new SignDocumentCheckJob(2, null));
                    return;
                }
            case 1:
                {
                    StatementAttachmentViewModel statementDetailsViewModel = fragment.getViewModel();
                    // Unlike the other branches, this job gets the view model itself rather than
                    // the constant 2.
                    CoroutineFlowUtils.collectFromSource(statementDetailsViewModel, false, new ApprovalStateSigningCoroutine(statementDetailsViewModel, null));
                    return;
                }
            case 3:
                {
                    StatementAttachmentViewModel statementDetailsViewModel = fragment.getViewModel();
                    CoroutineFlowUtils.collectFromSource(statementDetailsViewModel, true, new StatementRejectCoroutine(2, null));
                    return;
                }
            default:
                {
                    StatementAttachmentViewModel statementDetailsViewModel = fragment.getViewModel();
                    CoroutineFlowUtils.collectFromSource(statementDetailsViewModel, true, new AttachmentDeleteCoroutine(2, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        StatementDetailsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            case 2:
                {
                    KProperty[] propertyRefArr = StatementDetailsFragment.delegatedProperties;
                    // getMeasuredWidth is 0 until the view has gone through a measure pass.
                    return fragment.getBinding().contentView.getMeasuredWidth();
                }
            case 3:
                dispatchAction();
                return unit;
            case 4:
                dispatchAction();
                return unit;
            default:
                {
                    // If getParcelable returns null, that null is cast and passed on to
                    // DispatchLambda unchecked.
                    StatementModel statementsModel = (StatementModel) fragment.T().getParcelable("statement");
                    DispatchLambda provider = new DispatchLambda(fragment, 8, statementsModel);
                    return new LazyProvider(provider);
                }
        }
    }
}
