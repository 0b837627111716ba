/*
 * Starts a ProfileReloadContinuation with its flag set to true for the captured view model, via
 * CoroutineFlowUtils.collectFromSource. invoke builds a new instance for each call and runs
 * invokeSuspend directly. That method never suspends and returns Unit once the continuation is
 * handed over.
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

public final class ProfileRefreshAction extends SuspendLambda implements BinaryFunction {

    public final ProfileViewModel $viewModel;

    public ProfileRefreshAction(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The StateResolver passed in is not kept, because no state is read here.
        return new ProfileRefreshAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileRefreshAction profileRefreshAction = (ProfileRefreshAction) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileRefreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before the reload is started.
        ResultKt.throwOnFailure(obj);
        ProfileViewModel profileViewModel = this.$viewModel;
        profileViewModel.getClass();
        CoroutineFlowUtils.collectFromSource(profileViewModel, true, new ProfileReloadContinuation(profileViewModel, true, null));
        return Unit.INSTANCE;
    }
}
