package app.io;

import java.io.ByteArrayOutputStream;

/**
 * A byte output stream whose buffer the reader takes as it is, without the copy that toByteArray
 * makes (as Kotlin's File.readBytes collects a file that grew while it was read): the first size()
 * bytes are the ones written.
 */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
