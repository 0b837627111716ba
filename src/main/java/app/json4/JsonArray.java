/*
 * ArrayList that writes itself as a JSON array through the registry's COLLECTION_WRITER. Every
 * output route ends in that writer, using DEFAULT_OPTIONS unless options are passed. The
 * String-returning methods catch IOException and return whatever had been written by then.
 */
package app.json4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import json.serializer.JsonWriterRegistry;

public final class JsonArray extends ArrayList implements List, JsonConvertibleWithOptions, JsonStreamWritable {
    public static void writeIterable(Iterable iterable, StringBuilder builder, JsonOptions jsonOptions) throws IOException {
        // A null iterable is written as the literal null and never reaches the writer.
        if (iterable == null) {
            builder.append("null");
        } else {
            JsonWriterRegistry.COLLECTION_WRITER.write(iterable, builder, jsonOptions);
        }
    }

    @Override // app.json4.JsonStreamWritable
    public final void writeJson(StringBuilder builder, JsonOptions jsonOptions) throws IOException {
        writeIterable(this, builder, jsonOptions);
    }

    @Override // app.json4.JsonConvertible
    public final String toJson() {
        JsonOptions jsonOptions = JsonSupport.DEFAULT_OPTIONS;
        StringBuilder builder = new StringBuilder();
        // If the writer throws IOException, the text built so far is returned instead of an error.
        try {
            JsonWriterRegistry.COLLECTION_WRITER.write(this, builder, jsonOptions);
        } catch (IOException unused) {
        }
        return builder.toString();
    }

    @Override // app.json4.JsonConvertibleWithOptions
    public final String toJsonWith(JsonOptions jsonOptions) {
        StringBuilder builder = new StringBuilder();
        try {
            writeIterable(this, builder, jsonOptions);
        } catch (IOException unused) {
        }
        return builder.toString();
    }

    /**
     * Gives the same JSON as toJson, so string concatenation or logging shows the serialized list.
     */
    @Override
    public final String toString() {
        JsonOptions jsonOptions = JsonSupport.DEFAULT_OPTIONS;
        StringBuilder builder = new StringBuilder();
        try {
            JsonWriterRegistry.COLLECTION_WRITER.write(this, builder, jsonOptions);
        } catch (IOException unused) {
        }
        return builder.toString();
    }

    @Override // app.json4.JsonWritable
    public final void writeJsonTo(StringBuilder builder) throws IOException {
        writeIterable(this, builder, JsonSupport.DEFAULT_OPTIONS);
    }
}
