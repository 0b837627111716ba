package collections;

import java.util.Set;

/** Short name of Kotlin's set helpers: plus, the set with the elements added. */
public final class SetOperations {
    private SetOperations() {
    }

    public static Set plus(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
