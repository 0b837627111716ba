/*
 * Writes an object's JSON into a caller's StringBuilder, possibly throwing IOException.
 */
package app.json4;

import java.io.IOException;

public interface JsonWritable {
    void writeJsonTo(StringBuilder builder) throws IOException;
}
