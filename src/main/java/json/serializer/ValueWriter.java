package json.serializer;

import java.io.IOException;

import app.json4.JsonOptions;

/**
 * Handles writing of strongly typed JSON properties.
 *
 */
public interface ValueWriter {

    /**
     * Writes the specified JSON-serializable object to the specified {@link
     * StringBuilder}.
     * @param value      object to be written to JSON.
     * @param out        builder the JSON text is appended to.
     * @param options    options used while writing.
     * @throws java.io.IOException  if an I/O error occurs while writing to the
     *                              string builder
     */
    void write(Object value, StringBuilder out, JsonOptions options)
            throws IOException;
}
