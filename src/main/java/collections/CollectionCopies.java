package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Other name of the Kotlin standard library's collection copies (toMutableList of a Collection). */
public final class CollectionCopies {
    private CollectionCopies() {
    }

    /** A new mutable list holding the collection's elements in order. */
    public static <E> ArrayList<E> toMutableList(Collection<? extends E> items) {
        return new ArrayList<>(items);
    }
}
