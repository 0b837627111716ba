package app.timer;

import bg.e_2;

import dg.i_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import xf.p_2;

/**
 * Coroutine step that passes each received long to onValue, or calls onEmpty when the long is 0.
 */
public final class LatestValueCollector extends i_2 implements jg.c_2 {

    public long lastValue;
    public final jg.b_2 $onValue;
    public final jg.a_2 $onEmpty;

    public LatestValueCollector(jg.a_2 function0, jg.b_2 function1, e_2 continuation) {
        super(2, continuation);
        this.$onEmpty = function0;
        this.$onValue = function1;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        LatestValueCollector collector = new LatestValueCollector(this.$onEmpty, this.$onValue, continuation);
        // Each emission gets its own instance carrying its value, so no value is shared between
        // calls.
        collector.lastValue = ((Number) value).longValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        long longValue = ((Number) value).longValue();
        // The body runs to completion inside invoke and always returns Unit; it never suspends.
        LatestValueCollector collector = (LatestValueCollector) create(Long.valueOf(longValue), (e_2) continuation);
        p_2 unit = p_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long j;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Y(result);
        j = lastValue;
        // A value of 0 means there is nothing to pass on.
        if (j == 0L) {
            this.$onEmpty.invoke();
        } else {
            this.$onValue.invoke(new Long(j));
        }
        return p_2.a;
    }
}
