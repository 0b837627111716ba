/*
 * Suspend lambda that, given a StateResolver, restarts the view model's location job filtered to
 * confirmation orders. create binds a new instance to the resolver and invoke runs it straight
 * away. invokeSuspend makes a single call without suspending.
 */
package order.details;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;
import app.function.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ModelCollectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the resolver set by create; it is read in invokeSuspend.
     */
    public Object value;
    public final OrderDetailsViewModel viewModel;

    public ModelCollectLambda(OrderDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ModelCollectLambda lambda = new ModelCollectLambda(this.viewModel, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelCollectLambda lambda = (ModelCollectLambda) create((StateResolver) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result is ignored, and Unit is returned regardless.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateResolver resolver = (StateResolver) this.value;
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // IS_CONFIRMATION passes only orders whose bid status value is "confirmation".
        orderDetailsViewModel.restartLocationJob(resolver, OrderDetailsLambda.IS_CONFIRMATION, new ConfirmationLambda(2, null));
        return kotlin.Unit.INSTANCE;
    }
}
