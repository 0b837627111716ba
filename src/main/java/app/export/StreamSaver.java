/*
 * Contract for writing a stream's bytes to a file named fileName under relativePath.
 */
package app.export;

import java.io.InputStream;

public interface StreamSaver {

    void save(InputStream inputStream, String relativePath, String fileName);
}
