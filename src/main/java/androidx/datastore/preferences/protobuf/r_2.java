package androidx.datastore.preferences.protobuf;

/**
 * Encoded-size helper of the protobuf wire format (the library's shaded copy is not on the build
 * path): D gives the number of bytes that a value takes as an unsigned 32-bit varint.
 */
public final class r_2 {
    private r_2() {
    }

    public static int D(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
