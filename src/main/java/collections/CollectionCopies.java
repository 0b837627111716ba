package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Other name of the Kotlin standard library's collection copies. */
public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** A new mutable list holding the collection's elements in order. */
    public static <E> List<E> toMutableList(Collection<? extends E> items) {
        return CollectionsKt.toMutableList(items);
    }
}
