/*
 * Origin that reads bytes into a Buffer2, with a Timeout.
 */
package okio;

import java.io.Closeable;

public interface Source2 extends Closeable {
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();
}
