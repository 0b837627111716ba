package yf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name the code calls them by. */
public final class ListExtensions {
    private ListExtensions() {
    }

    /** The element at index, or null outside the list. */
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
