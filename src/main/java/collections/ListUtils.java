package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Short name of Kotlin's list helpers: sortedWith, take and toMutableList. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List take(Iterable iterable, int count) {
        return kotlin.collections.CollectionsKt.take(iterable, count);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
