package app.util;

import java.util.List;

/**
 * Short name of kotlin's collection builders as the key copy dialog's view model calls them.
 */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    /** kotlin.collections.listOf(element): an immutable list of the one [element]. */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
