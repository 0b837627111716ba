/*
 * Asks the view model to reload its profile by starting a ProfileReloadContinuation with its flag
 * set to false through CoroutineFlowUtils.collectFromSource. invoke makes a fresh instance for
 * each call and runs invokeSuspend at once. That method never suspends and returns Unit.
 */
package app.profile.ui;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ProfileLoadAction extends SuspendLambda implements BinaryFunction {

    public final ProfileViewModel $viewModel;

    public ProfileLoadAction(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The StateResolver argument is dropped, since this step reads no state and needs only the
        // captured view model.
        return new ProfileLoadAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileLoadAction profileLoadAction = (ProfileLoadAction) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileViewModel profileViewModel = this.$viewModel;
        profileViewModel.getClass();
        // Passing false here is the only difference from ProfileRefreshAction, which passes true.
        CoroutineFlowUtils.collectFromSource(profileViewModel, true, new ProfileReloadContinuation(profileViewModel, false, null));
        return Unit.INSTANCE;
    }
}
