/*
 * Coroutine body that SharedPrefsToggleStore.getCreateDate runs on the IO dispatcher to read the
 * stored creation time back as a Date. Each invoke creates a new instance tied to the same store
 * and runs it with Unit.
 */
package app.toggle.cache;

import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ReadCreateDate extends SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SharedPrefsToggleStore store;

    public ReadCreateDate(SharedPrefsToggleStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ReadCreateDate(store, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReadCreateDate) create(
                (CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        // Reads the millisecond time that WriteFeatures stored, or 0 when the key is absent.
        long time = store.prefs.getLong("create_date_key", 0L);
        // 0 stands for "no date", so null is returned; a stored time of exactly 0 also reads as
        // null. For example, 1000 gives a Date one second after the epoch.
        return time == 0 ? null : new Date(time);
    }
}
