package util;

import builders.FormParts;

import java.util.Collections;
import java.util.List;

/** Short name of Kotlin's collection helpers: listOf(element), and the end of buildList { } for lists built in a {@link FormParts}. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static FormParts build(FormParts builder) {
        return builder.build();
    }
}
