/*
 * HashMap that writes itself as a JSON object through the registry's MAP_WRITER. toJson,
 * toJsonWith and toString go through toJsonString, which catches IOException and returns the text
 * built so far. writeJson and writeJsonTo append to a caller's builder and let the exception
 * through.
 */
package app.json4;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import json.serializer.JsonWriterRegistry;

public final class JsonObject extends HashMap implements JsonConvertibleWithOptions, JsonStreamWritable {
    public static final int DEFAULT_FLAGS = 0;

    public JsonObject() {
    }

    /**
     * Copies the given map's entries; later puts or removals in either map do not affect the
     * other.
     */
    public JsonObject(Map map) {
        super(map);
    }

    /**
     * Works for any Map, not only JsonObject; a null map yields the text null.
     */
    public static String toJsonString(Map map, JsonOptions options) {
        StringBuilder builder = new StringBuilder();
        try {
            writeMap(map, builder, options);
        } catch (IOException unused) {
        }
        return builder.toString();
    }

    public static void writeMap(Map map, StringBuilder builder, JsonOptions jsonOptions) throws IOException {
        if (map == null) {
            builder.append("null");
        } else {
            JsonWriterRegistry.MAP_WRITER.write(map, builder, jsonOptions);
        }
    }

    @Override // app.json4.JsonStreamWritable
    public final void writeJson(StringBuilder builder, JsonOptions jsonOptions) throws IOException {
        writeMap(this, builder, jsonOptions);
    }

    @Override // app.json4.JsonConvertible
    public final String toJson() {
        return toJsonString(this, JsonSupport.DEFAULT_OPTIONS);
    }

    @Override // app.json4.JsonConvertibleWithOptions
    public final String toJsonWith(JsonOptions jsonOptions) {
        return toJsonString(this, jsonOptions);
    }

    @Override
    public final String toString() {
        return toJsonString(this, JsonSupport.DEFAULT_OPTIONS);
    }

    @Override // app.json4.JsonWritable
    public final void writeJsonTo(StringBuilder builder) throws IOException {
        writeMap(this, builder, JsonSupport.DEFAULT_OPTIONS);
    }
}
