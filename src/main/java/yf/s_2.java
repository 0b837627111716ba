package yf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (EmptyList.INSTANCE) under its short name. */
public final class s_2 {
    public static final List a = CollectionsKt.emptyList();

    private s_2() {
    }
}
