package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Short name of Kotlin's array functions: asList, a list view of the array (ArraysKt.asList), and copyOf. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** A copy of the array, cut or padded with zeros to newSize (java.util.Arrays.copyOf). */
    public static float[] copyOf(float[] array, int newSize) {
        return java.util.Arrays.copyOf(array, newSize);
    }
}
