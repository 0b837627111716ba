package triple;

/**
 * Three parts that one piece of the wiring is built from, such as the error handler's config,
 * connectivity and JSON parser, or an interceptor's policy, source and per-call state.
 */
public final class ComponentTriple {
    public Object first;
    public Object second;
    public Object third;
}
