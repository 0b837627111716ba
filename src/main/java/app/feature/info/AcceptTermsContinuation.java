/*
 * Keeps the suspended state of AppInfoViewModel.acceptTerms: the fields hold values across
 * suspension, and label holds the resume point. On resumption, invokeSuspend stores the result,
 * sets label's top bit, and re-enters acceptTerms with this object as its continuation. It passes
 * 0 and null for the other arguments.
 */
package app.feature.info;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

public final class AcceptTermsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AppInfoViewModel terms;
    public StateResolver scope;
    public AgreementModel agreement;
    public final AppInfoViewModel owner;

    public AcceptTermsContinuation(AppInfoViewModel appInfoViewModel, Continuation completion) {
        super(completion);
        this.owner = appInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppInfoViewModel.acceptTerms(this.owner, 0L, (AgreementModel) null, this);
    }
}
