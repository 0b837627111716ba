/*
 * Coroutine body that starts a full reload: when run, it launches ReloadRequisites on the view
 * model with LoadingState.LOADING. That is the state RequisitesFragmentCallback renders with the
 * progress overlay, while RefreshRequisitesCoroutine passes REFRESHING, which shows the swipe
 * spinner instead.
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

public final class LoadingStartedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequisitesViewModel viewModel;

    public LoadingStartedCoroutine(RequisitesViewModel requisitesViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadingStartedCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The StateResolver argument is cast but not kept; only the view model captured at
        // construction is used.
        LoadingStartedCoroutine loadingStartedCoroutine = (LoadingStartedCoroutine) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingStartedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        RequisitesViewModel requisitesViewModel = this.viewModel;
        requisitesViewModel.getClass();
        // Returns Unit right after launching, so this body never suspends; the load itself runs in
        // ReloadRequisites.
        CoroutineFlowUtils.collectFromSource(requisitesViewModel, true, new ReloadRequisites(requisitesViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
