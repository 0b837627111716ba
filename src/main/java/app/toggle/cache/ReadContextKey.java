/*
 * Coroutine body that SharedPrefsToggleStore.getContext runs on the IO dispatcher to read the
 * context key from the store's preferences. create makes a fresh instance bound to the same store
 * for each run, and invoke starts that instance with Unit.
 */
package app.toggle.cache;

import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ReadContextKey extends SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SharedPrefsToggleStore store;

    public ReadContextKey(
            SharedPrefsToggleStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ReadContextKey(store, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadContextKey) create(
                (CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any read happens.
        ResultKt.throwOnFailure(p0);
        // Returns null when context_key is absent; unlike the in-memory store, no empty-string
        // default is applied.
        return store.prefs.getString("context_key", null);
    }
}
