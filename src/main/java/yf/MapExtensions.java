package yf;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's map helpers under the name the code calls them by. */
public final class MapExtensions {
    private MapExtensions() {
    }

    /** toMutableMap(): a new LinkedHashMap with the same entries, in their order. */
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
