package listutil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Immutable lists (Guava's ImmutableList.of and copyOf, under the names that the wiring calls). */
public final class Lists {
    private Lists() {
    }

    public static List ofArray(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
