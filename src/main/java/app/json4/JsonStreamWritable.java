/*
 * Writes JSON into a StringBuilder under caller-supplied JsonOptions.
 */
package app.json4;

import java.io.IOException;

public interface JsonStreamWritable extends JsonWritable {
    void writeJson(StringBuilder builder, JsonOptions jsonOptions) throws IOException;
}
