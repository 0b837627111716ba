/*
 * Destination that takes bytes from a Buffer2 through write and that can be flushed and closed,
 * with a Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();

    void write(Buffer2 source, long byteCount);
}
