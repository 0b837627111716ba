package listutil;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava's ImmutableList.of and copyOf under the names that the wiring calls: lists that cannot change. */
public final class Lists {
    private Lists() {
    }

    public static List ofOne(Object element) {
        return ImmutableList.of(element);
    }

    public static List ofArray(Object[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
