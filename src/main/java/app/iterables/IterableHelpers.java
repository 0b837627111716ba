package app.iterables;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions first() and single(), under the name their callers use. */
public final class IterableHelpers {

    private IterableHelpers() {
    }

    /** Throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** Throws for an empty list and for one of more than one element. */
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }
}
