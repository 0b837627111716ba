/*
 * Continuation object for a suspended owner.runIntent call, with public fields for a collector, a
 * view model and an action besides the result and label. Resuming re-enters runIntent with this
 * object as its only non-null argument.
 */
package app.home.tax;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.function.UnaryFunction;

public final class OpenContinuation extends ContinuationImpl {

    public final BaseApplicationsViewModel owner;
    public StateResolver collector;
    public BaseApplicationsViewModel viewModel;
    public UnaryFunction action;
    public Object result;
    public int label;


    public OpenContinuation(BaseApplicationsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.runIntent(null, null, this);
    }
}
