/*
 * Suspend lambda that, given a StateResolver, launches a timer coroutine for one order in the view
 * model's scope and stores its Job in subscriptionJob. create binds a new instance to the resolver
 * and invoke runs it at once. invokeSuspend does the launch without suspending itself.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import app.builders.CoroutineBuilders;
import app.context.StateResolver;
import app.function.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class LaunchLoadOrderLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the StateResolver set by create; it is read back in invokeSuspend.
     */
    public Object value;
    public final OrderDetailsViewModel viewModel;
    public final OrderModel model;

    public LaunchLoadOrderLambda(OrderDetailsViewModel viewModel, OrderModel orderModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.model = orderModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchLoadOrderLambda lambda = new LaunchLoadOrderLambda(this.viewModel, this.model, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call keeps each resolver in its own instance rather than in this shared
        // one.
        LaunchLoadOrderLambda lambda = (LaunchLoadOrderLambda) create((StateResolver) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The returned value is ignored; the launch is the only effect, and Unit is returned
        // regardless.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result.
        ResultKt.throwOnFailure(obj);
        StateResolver resolver = (StateResolver) this.value;
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // Overwriting subscriptionJob keeps only the newest job reachable from the view model; the
        // job it held before is not cancelled here.
        orderDetailsViewModel.subscriptionJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(orderDetailsViewModel), null, null,
                new OrderTimerLambda(null, resolver, this.model, orderDetailsViewModel), 3);
        return kotlin.Unit.INSTANCE;
    }
}
