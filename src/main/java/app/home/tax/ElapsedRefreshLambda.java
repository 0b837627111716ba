/*
 * Two-argument suspend callback that starts a silent reload when the home state is idle and enough
 * time has passed since the last refresh. create stores its first argument in collected.
 * invokeSuspend resolves that argument to a HomeState, checks loadingState and lastRefreshTime,
 * and only then calls restartLoadJob.
 */
package app.home.tax;

import android.os.SystemClock;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import app.util.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.ResultKt;

public final class ElapsedRefreshLambda extends SuspendLambda implements BinaryFunction {

    /**
     * Set only by create; invokeSuspend casts it to StateResolver.
     */
    public Object collected;
    public final BaseApplicationsViewModel viewModel;


    public ElapsedRefreshLambda(BaseApplicationsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        ElapsedRefreshLambda create = new ElapsedRefreshLambda(viewModel, completion);
        create.collected = value;
        return create;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ElapsedRefreshLambda) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(it);
        StateResolver state = (StateResolver) collected;
        // Skips the reload while a load of any of these three kinds is in progress.
        if (!CollectionsKt.listOf(new LoadingState[]{LoadingState.LOADING, LoadingState.REFRESHING, LoadingState.SILENT_LOADING}).contains(((HomeState) state.resolve()).loadingState)) {
            // SystemClock.elapsedRealtime counts milliseconds since boot and is unaffected by
            // wall-clock changes. With lastRefreshTime at 10000, a reading of 13999 skips the
            // reload and 14000 triggers it.
            if (SystemClock.elapsedRealtime() - viewModel.lastRefreshTime >= 4000) {
                BaseApplicationsViewModel.restartLoadJob(viewModel, LoadingState.SILENT_LOADING);
            }
        }
        return Unit.INSTANCE;
    }
}
