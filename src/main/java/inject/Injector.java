package inject;

/**
 * A component that injects the fields of the app's entry points.
 */
public interface Injector {
}
