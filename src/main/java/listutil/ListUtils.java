package listutil;

import java.util.Collections;
import java.util.List;

/** buildList's end: the filled list, read-only from then on. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List build(List builder) {
        return Collections.unmodifiableList(builder);
    }
}
