package kotlinutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Other names of the Kotlin standard library's list functions. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** A read-only copy of the built list. */
    public static <E> List<E> toList(Iterable<? extends E> items) {
        return CollectionsKt.toList(items);
    }

    /** An immutable list that holds only the given element. */
    public static <E> List<E> listOfSingle(E element) {
        return CollectionsKt.listOf(element);
    }

    /** The index of the list's last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
