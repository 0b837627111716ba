package yf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Short name of kotlin's collection functions (kotlin.collections.CollectionsKt). */
public final class q_2 {
    private q_2() {
    }

    /**
     * joinToString with its defaults: bit 1 of defaults separates by ", ", bit 2 leaves no prefix,
     * bit 4 no postfix and bit 32 no transform; the elements are never cut short.
     */
    public static String r1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** The elements that are not null, in their order. */
    public static ArrayList i1(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNullTo(iterable, new ArrayList());
    }
}
