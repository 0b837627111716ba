package collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Short name of Kotlin's collection transforms that compiled code calls (kotlin.collections). */
public final class CollectionTransforms {
    private CollectionTransforms() {
    }

    /** toSet(): a read-only set of the elements, in their order. */
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toMutableSet(): a new mutable set of the elements, in their order. */
    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** sortedWith(comparator): a list of the elements sorted stably by the comparator. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
