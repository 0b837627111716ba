package app.collections;

import java.util.List;

/** Kotlin's shared empty list (emptyList()) under the names that the compiled callers read. */
public final class CacheDefaults {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List DEFAULT = INSTANCE;

    private CacheDefaults() {
    }
}
