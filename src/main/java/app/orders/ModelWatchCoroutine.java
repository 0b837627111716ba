/*
 * Coroutine body that takes the UserOrdersPageState it is invoked with and pushes it into the
 * fragment's modelWatcher node via setModel. invoke builds a fresh instance through create, which
 * stores the state in the state field, and then runs invokeSuspend at once. Each call therefore
 * handles exactly one state and never suspends.
 */
package app.orders;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import adapter.diff.ModelNode;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ModelWatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the UserOrdersPageState that invokeSuspend forwards to the
     * model node.
     */
    public Object state;
    public final OrdersFragment2 fragment;

    public ModelWatchCoroutine(OrdersFragment2 ordersFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = ordersFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatchCoroutine modelWatchCoroutine = new ModelWatchCoroutine(this.fragment, continuation);
        modelWatchCoroutine.state = obj;
        return modelWatchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelWatchCoroutine modelWatchCoroutine = (ModelWatchCoroutine) create((UserOrdersPageState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modelWatchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserOrdersPageState userOrdersPageState = (UserOrdersPageState) this.state;
        ModelNode modelNode = this.fragment.modelWatcher;
        if (modelNode != null) {
            modelNode.setModel(userOrdersPageState);
            return Unit.INSTANCE;
        }
        // Reached when modelWatcher has not been assigned yet. This call throws
        // UninitializedPropertyAccessException naming the property, so the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
