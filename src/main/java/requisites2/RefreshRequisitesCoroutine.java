/*
 * Coroutine body for a refresh: when run, it launches ReloadRequisites on the view model with
 * LoadingState.REFRESHING. That is the state RequisitesFragmentCallback renders as the swipe
 * layout's refreshing indicator instead of the full progress overlay. The body itself never
 * suspends and returns Unit right after launching.
 */
package requisites2;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshRequisitesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequisitesViewModel viewModel;

    public RefreshRequisitesCoroutine(RequisitesViewModel requisitesViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshRequisitesCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The StateResolver argument is only cast; the copy reuses the view model captured when
        // this instance was built.
        RefreshRequisitesCoroutine refreshRequisitesCoroutine = (RefreshRequisitesCoroutine) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshRequisitesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.REFRESHING;
        RequisitesViewModel requisitesViewModel = this.viewModel;
        requisitesViewModel.getClass();
        // REFRESHING keeps the overlay hidden, because RequisitesFragmentCallback shows the
        // overlay for LOADING only.
        CoroutineFlowUtils.collectFromSource(requisitesViewModel, true, new ReloadRequisites(requisitesViewModel, loadingState));
        return Unit.INSTANCE;
    }
}
