package yf;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Short name of kotlin's array functions (kotlin.collections.ArraysKt). */
public final class l_2 {
    private l_2() {
    }

    /** The elements that are not null, in their order (listOfNotNull). */
    public static List E(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
