package json.serializer;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of Valuewriter instances for known JSON-capable type.
 *
 */
public final class JsonWriterRegistry {

    /**
     * Each constant's kind must match a case label in ObjectValueWriter.write: 0 arrays, 7
     * iterables, 8 enums, 9 maps, 3 to 6 self-writing values, and 10 falls to toString().
     */
    public static final ObjectValueWriter ARRAY_WRITER = new ObjectValueWriter(0);
    public static final ObjectValueWriter UNSUPPORTED_WRITER = new ObjectValueWriter(2);
    public static final ObjectValueWriter ENCODABLE_WRITER = new ObjectValueWriter(3);
    public static final ObjectValueWriter ENCODABLE_TOP_WRITER = new ObjectValueWriter(4);
    public static final ObjectValueWriter RAW_JSON_WRITER = new ObjectValueWriter(5);
    public static final ObjectValueWriter SCALAR_WRITER = new ObjectValueWriter(6);
    public static final ObjectValueWriter COLLECTION_WRITER = new ObjectValueWriter(7);
    public static final ObjectValueWriter ENUM_WRITER = new ObjectValueWriter(8);
    public static final ObjectValueWriter MAP_WRITER = new ObjectValueWriter(9);
    public static final ObjectValueWriter DEFAULT_WRITER = new ObjectValueWriter(10);

    /**
     * Maps Java class to the {@link ValueWriter} instances used for
     * serialization.
     */
    public ConcurrentHashMap writersByType = new ConcurrentHashMap();

    /**
     * Writer-target type bindings, in the order they were added.
     */
    public LinkedList bindings = new LinkedList();

    /**
     * Register `writer` for all provided `types`.
     *
     * @param writer write associated to the type.
     * @param types  Java classes to, when found, map to the provided writer.
     */
    public final void register(ValueWriter writer, Class... types) {
        // A type that is registered again replaces its earlier writer. ConcurrentHashMap rejects
        // null keys, so a null type throws.
        for (Class type : types) {
            writersByType.put(type, writer);
        }
    }

    /**
     * Appends a binding of `targetType` to `valueWriter`.
     *
     * @param targetType  type the binding applies to.
     * @param valueWriter writer used for that type.
     */
    public final void bind(Class targetType, ObjectValueWriter valueWriter) {
        // Bindings are only appended, so call order is kept and duplicates are not merged.
        WriterBinding binding = new WriterBinding();
        binding.targetType = targetType;
        binding.valueWriter = valueWriter;
        bindings.addLast(binding);
    }
}
