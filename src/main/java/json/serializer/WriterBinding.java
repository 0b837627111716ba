package json.serializer;

/**
 * One type-to-writer pair, appended in order by JsonWriterRegistry.bind.
 */
public final class WriterBinding {

    /** Target type of the binding. */
    public Class targetType;

    /** ValueWriter instance used for this type. */
    public ValueWriter valueWriter;
}
