package collections;

import java.util.List;

/** Short name of Kotlin's empty read-only list (kotlin.collections.EmptyList). */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
