package inject;

/**
 * A component that the application builds once, at its start.
 */
public interface Initializer {
}
