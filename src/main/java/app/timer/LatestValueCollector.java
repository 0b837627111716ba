/*
 * Kotlin suspend lambda that takes a number and passes it as a long to one of two callbacks:
 * onValue for non-zero, onEmpty for zero. invoke builds a fresh instance through create, which
 * stores the number in lastValue, then runs its body at once without suspending and returns Unit.
 */
package app.timer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class LatestValueCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public long lastValue;
    public final kotlin.jvm.functions.Function1 $onValue;
    public final kotlin.jvm.functions.Function0 $onEmpty;

    /**
     * The constructor takes onEmpty before onValue, the reverse of the field order.
     */
    public LatestValueCollector(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$onEmpty = function0;
        this.$onValue = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LatestValueCollector collector = new LatestValueCollector(this.$onEmpty, this.$onValue, continuation);
        // Number.longValue drops fractions, so a Double 0.7 becomes 0 and reaches onEmpty, while
        // 42 reaches onValue as 42L; a value that is not a Number throws ClassCastException.
        collector.lastValue = ((Number) value).longValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        long longValue = ((Number) value).longValue();
        LatestValueCollector collector = (LatestValueCollector) create(Long.valueOf(longValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long j;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either callback runs.
        ResultKt.throwOnFailure(result);
        j = lastValue;
        // A value of 0 means there is nothing to pass on.
        if (j == 0L) {
            this.$onEmpty.invoke();
        } else {
            this.$onValue.invoke(new Long(j));
        }
        return Unit.INSTANCE;
    }
}
