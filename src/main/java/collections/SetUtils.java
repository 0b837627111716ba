package collections;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Short name of Kotlin's set operators that compiled code calls (kotlin.collections). */
public final class SetUtils {
    private SetUtils() {
    }

    /** set + elements: the set's elements, then those of elements that it does not hold. */
    public static LinkedHashSet plus(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
