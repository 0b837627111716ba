/*
 * Each put makes room through ensure, then writes at length and advances it; only the first length
 * bytes of data hold output.
 */
package bytes;

import java.util.Arrays;

/** A growing byte array that a class file is written into, big-endian. */
public final class ByteVector {
    public byte[] data = new byte[64];
    public int length;

    private void ensure(int more) {
        if (length + more > data.length) {
            // Grows to double the size or to the exact need, whichever is larger: length 62
            // needing 4 more gives max(128, 66), so 128.
            data = Arrays.copyOf(data, Math.max(data.length * 2, length + more));
        }
    }

    public ByteVector putShort(int value) {
        ensure(2);
        data[length++] = (byte) (value >>> 8);
        data[length++] = (byte) value;
        return this;
    }

    public ByteVector putInt(int value) {
        ensure(4);
        data[length++] = (byte) (value >>> 24);
        data[length++] = (byte) (value >>> 16);
        data[length++] = (byte) (value >>> 8);
        data[length++] = (byte) value;
        return this;
    }
}
