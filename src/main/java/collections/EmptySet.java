package collections;

import java.util.Set;

/** Short name of Kotlin's empty read-only set (kotlin.collections.EmptySet). */
public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
