/*
 * A coroutine body run against a BalancesViewModel. It passes two coroutine objects to zd0.q_2.t
 * in order: SessionStore first, then TextGroupState with LoadingState.LOADING.
 */
package app.applications3;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.ResultKt;

public final class StartLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final /* synthetic */ BalancesViewModel presenter;

    public StartLoadingAction(BalancesViewModel balancesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = balancesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new StartLoadingAction(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy via create, so the first argument must be an mk.b_2 or the cast
        // throws. It then runs the body at once and returns Unit whatever the body returns.
        StartLoadingAction startLoadingAction = (StartLoadingAction) create((mk.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startLoadingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failed Result; invoke always passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        BalancesViewModel balancesViewModel = this.presenter;
        balancesViewModel.getClass();
        zd0.q_2.t(balancesViewModel, true, new SessionStore(balancesViewModel, null));
        zd0.q_2.t(balancesViewModel, true, new TextGroupState(balancesViewModel, LoadingState.LOADING, null));
        return kotlin.Unit.INSTANCE;
    }
}
