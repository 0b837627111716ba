package app.io;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's ByteArray.copyInto under the name and argument order that the code calls it by: copies
 * source[startIndex until endIndex] into destination from destinationOffset.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
