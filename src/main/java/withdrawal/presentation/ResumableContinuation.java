/*
 * Kotlin continuation for WithdrawalViewModel.processRequisites. On resume it stores the result
 * and calls that method again with itself; its other fields keep values across suspension.
 */
package withdrawal.presentation;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requisites.RequisiteItem;

public final class ResumableContinuation extends ContinuationImpl {

    public final WithdrawalViewModel owner;

    public ResumableContinuation(WithdrawalViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Setting the sign bit is the Kotlin state-machine flag marking this as a resumed call
        // rather than a fresh one.
        label |= Integer.MIN_VALUE;

        return WithdrawalViewModel.processRequisites(owner, null, this);
    }

    public Object result;
    public int label;
    public StateResolver second;
    public StateResolver first;
    public RequisiteItem flow;
    public WithdrawalViewModel collector;
    public Object value;
}
