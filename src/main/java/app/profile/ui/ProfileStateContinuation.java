/*
 * Continuation that re-enters ProfileViewModel.processResult for the view model it was built with.
 * On resume it stores the incoming value in result and sets the sign bit of continuationState
 * while keeping its lower bits. It then calls processResult with null, false and itself.
 */
package app.profile.ui;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStateContinuation extends ContinuationImpl {
    public ProfileViewModel viewModel;
    public StateResolver stateSource;
    public Object result;
    public int continuationState;
    public final ProfileViewModel this$0;

    public ProfileStateContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return ProfileViewModel.processResult(this.this$0, null, false, this);
    }
}
