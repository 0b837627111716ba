package yf;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Short name of Kotlin's map builders (kotlin.collections.MapsKt). */
public final class y_2 {
    private y_2() {
    }

    /** mapOf(vararg pairs): a read-only map in the pairs' order. */
    public static Map R(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMutableMap(): a new LinkedHashMap with the same entries. */
    public static LinkedHashMap Y(Map map) {
        return new LinkedHashMap(map);
    }
}
