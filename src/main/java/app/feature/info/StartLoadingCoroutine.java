/*
 * Two-argument suspend lambda that puts AppInfoViewModel into LoadingState.LOADING. invoke creates
 * a new copy bound to the given continuation and runs its body at once with Unit. The body
 * launches a LoadingStateAction through collectFromSource and returns without suspending. Only the
 * view model is carried between copies.
 */
package app.feature.info;

import kotlin.Unit;
import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.ResultKt;

public final class StartLoadingCoroutine extends SuspendLambda implements BinaryFunction {
    public final AppInfoViewModel viewModel;

    public StartLoadingCoroutine(AppInfoViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept; each copy holds only the view model and the new
        // continuation.
        return new StartLoadingCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a StateResolver and p2 a Continuation, or the casts throw ClassCastException.
        StartLoadingCoroutine coroutine = (StartLoadingCoroutine) this.create((StateResolver) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke answers Unit whatever the body returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Switches the view model into the LOADING state
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure it is rethrown here, before the state change.
        ResultKt.throwOnFailure($result);
        LoadingState loadingState = LoadingState.LOADING;
        AppInfoViewModel viewModel = this.viewModel;
        viewModel.getClass();
        CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadingStateAction(viewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
