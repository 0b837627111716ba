package collections;

import java.util.Map;

/** Short name of Kotlin's empty read-only map (kotlin.collections.EmptyMap). */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
