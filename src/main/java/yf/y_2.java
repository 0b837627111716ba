package yf;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Short name of Kotlin's map builders (kotlin.collections.MapsKt). */
public final class y_2 {
    private y_2() {
    }

    /** toMutableMap(): a new LinkedHashMap with the same entries. */
    public static LinkedHashMap Y(Map map) {
        return new LinkedHashMap(map);
    }
}
