package app.function;

import kotlin.jvm.functions.Function3;

/**
 * Short name of a three-argument function as the code implements it: e is its invoke (for
 * example an adapter delegate's item matcher, given the item, the list and the position).
 */
public interface d_2 extends Function3 {
    Object e(Object value1, Object value2, Object value3);

    @Override
    default Object invoke(Object value1, Object value2, Object value3) {
        return e(value1, value2, value3);
    }
}
