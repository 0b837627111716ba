/*
 * Serializes arbitrary values to JSON by picking a ValueWriter for each runtime class. Static
 * initialization fills the registry with exact-class writers for strings, numbers, dates, booleans
 * and primitive arrays, then adds an ordered list of supertype bindings. writeValue tries the
 * exact class first, resolves and records a writer for unseen classes, then delegates to it.
 */
package app.json4;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import json.serializer.JsonWriterRegistry;
import json.serializer.ObjectValueWriter;
import json.serializer.PrimitiveValueWriter;
import json.serializer.ValueWriter;
import json.serializer.WriterBinding;

import pool.ReadersPool;

public abstract class JsonSupport {
    public static final JsonOptions DEFAULT_OPTIONS = JsonOptions.DEFAULT;

    public static final JsonWriterRegistry serializers;

    public static final ReadersPool readers;

    static {
        JsonWriterRegistry jsonWriterRegistry = new JsonWriterRegistry();
        // The writer map is concurrent so simultaneous serializations can read it and add resolved
        // classes; the bindings list keeps insertion order for the scan.
        jsonWriterRegistry.writers = new ConcurrentHashMap<>();
        jsonWriterRegistry.bindings = new LinkedList<>();
        jsonWriterRegistry.register(new PrimitiveValueWriter(9), String.class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(0), Double.class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(1), Date.class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(2), Float.class);
        ObjectValueWriter objectValueWriter = JsonWriterRegistry.DEFAULT_WRITER;
        // Integer, Long, Byte, Short, BigInteger, BigDecimal and Boolean share DEFAULT_WRITER,
        // which is also bound below for other Number types.
        jsonWriterRegistry.register(objectValueWriter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class, BigDecimal.class);
        jsonWriterRegistry.register(objectValueWriter, Boolean.class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(3), int[].class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(4), short[].class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(5), long[].class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(6), float[].class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(7), double[].class);
        jsonWriterRegistry.register(new PrimitiveValueWriter(8), boolean[].class);
        // Bindings are tried in this order and the first assignable one wins, so subinterfaces
        // precede their parents. For example, JsonArray is both a List and a JsonStreamWritable,
        // and it resolves to ENCODABLE_TOP_WRITER rather than COLLECTION_WRITER.
        jsonWriterRegistry.bind(JsonStreamWritable.class, JsonWriterRegistry.ENCODABLE_TOP_WRITER);
        jsonWriterRegistry.bind(JsonWritable.class, JsonWriterRegistry.ENCODABLE_WRITER);
        jsonWriterRegistry.bind(JsonConvertibleWithOptions.class, JsonWriterRegistry.RAW_JSON_WRITER);
        jsonWriterRegistry.bind(JsonConvertible.class, JsonWriterRegistry.SCALAR_WRITER);
        jsonWriterRegistry.bind(Map.class, JsonWriterRegistry.MAP_WRITER);
        jsonWriterRegistry.bind(Iterable.class, JsonWriterRegistry.COLLECTION_WRITER);
        jsonWriterRegistry.bind(Enum.class, JsonWriterRegistry.ENUM_WRITER);
        // Number comes last, so an unregistered subclass such as AtomicInteger reaches
        // DEFAULT_WRITER through this binding.
        jsonWriterRegistry.bind(Number.class, objectValueWriter);
        serializers = jsonWriterRegistry;
        readers = new ReadersPool(7);
    }

    public static void writeValue(Object obj, StringBuilder builder, JsonOptions jsonOptions) throws IOException {
        // null is written as the literal null without consulting the registry.
        if (obj == null) {
            builder.append("null");
            return;
        }
        Class type = obj.getClass();
        JsonWriterRegistry registry = serializers;
        ValueWriter writer = (ValueWriter) registry.writers.get(type);
        // Resolve a writer by exact class, then arrays, then registered supertypes, and cache it.
        if (writer == null) {
            // Arrays lacking an exact entry, such as String[] or char[], go to ARRAY_WRITER
            // without scanning bindings.
            if (!type.isArray()) {
                Iterator iterator = registry.bindings.iterator();
                while (iterator.hasNext()) {
                    WriterBinding binding = (WriterBinding) iterator.next();
                    if (binding.type.isAssignableFrom(type)) {
                        writer = binding.writer;
                        break;
                    }
                }
                if (writer == null) {
                    // A class matching no binding is written by FALLBACK_WRITER.
                    writer = JsonWriterRegistry.FALLBACK_WRITER;
                }
            } else {
                writer = JsonWriterRegistry.ARRAY_WRITER;
            }
            // Once recorded, a class keeps this writer, so bindings added later do not change it.
            registry.register(writer, type);
        }
        writer.write(obj, builder, jsonOptions);
    }
}
