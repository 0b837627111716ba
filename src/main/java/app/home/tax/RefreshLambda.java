/*
 * Two-argument suspend callback that always restarts the view model's load job in REFRESHING mode,
 * whatever state it is given.
 */
package app.home.tax;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.ResultKt;

public final class RefreshLambda extends SuspendLambda implements BinaryFunction {

    public final BaseApplicationsViewModel viewModel;


    public RefreshLambda(BaseApplicationsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; unlike ElapsedRefreshLambda, this body never looks at the
        // state.
        return new RefreshLambda(viewModel, completion);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshLambda lambda = (RefreshLambda) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit regardless of what the body produced.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(it);
        // No idle or elapsed-time check is made before restarting, unlike the silent reload.
        BaseApplicationsViewModel.restartLoadJob(viewModel, LoadingState.REFRESHING);
        return Unit.INSTANCE;
    }
}
