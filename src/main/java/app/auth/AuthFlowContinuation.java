/*
 * Resumes PhoneAuthViewModel.handleAuthResult: invokeSuspend stores the resumed value in result,
 * then re-enters that function with this object as its continuation and null for the other two
 * arguments.
 */
package app.auth;

public final class AuthFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PhoneAuthViewModel viewModel;
    public mk.b_2 action;
    public int label;
    public PhoneAuthViewModel stateHolder;
    public Object result;

    public AuthFlowContinuation(PhoneAuthViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit tells the suspend function it is being resumed.
        this.label |= 0x80000000;
        return PhoneAuthViewModel.handleAuthResult(viewModel, null, null, this);
    }
}
