package helpers;

import java.util.Collections;
import java.util.List;

/** Short name of Kotlin's end of buildList { }: the filled builder, read-only. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List build(List builder) {
        return Collections.unmodifiableList(builder);
    }
}
