package listutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers: Kotlin's getOrNull (null for an index outside the list). */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
