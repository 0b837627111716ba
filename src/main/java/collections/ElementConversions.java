package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Short name of Kotlin's conversion of an iterable into a collection for removeAll/retainAll. */
public final class ElementConversions {
    private ElementConversions() {
    }

    /** The iterable itself when it is a collection, else a list of its elements. */
    public static Collection asCollection(Iterable iterable) {
        return iterable instanceof Collection ? (Collection) iterable : CollectionsKt.toList(iterable);
    }
}
