package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Short name of Kotlin's list helpers: sortedWith, take and toMutableList. */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
