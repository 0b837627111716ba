package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Short name of Kotlin's array functions: asList, a list view of the array (ArraysKt.asList). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
