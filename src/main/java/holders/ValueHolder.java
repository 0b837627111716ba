package holders;

/**
 * Holds one value that the wiring hands on: the logging interceptor's map of paths whose logged
 * query is filtered, or the auth client's default handler.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
