/*
 * Continuation for AddressFormState.process. On resume it records the result, sets the top bit of
 * stateFlags, and re-enters process with itself as the continuation.
 */
package requisites.popup;

import app.context.StateResolver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReduceContinuation extends ContinuationImpl {

    public StateResolver reducerState;
    public AddressFormState viewModel;
    public Object result;
    public int stateFlags;
    public final AddressFormState viewModelRef;

    public ReduceContinuation(AddressFormState viewModel, Continuation completion) {
        super(completion);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= 0x80000000;
        return AddressFormState.process(this.viewModelRef, null, this);
    }
}
