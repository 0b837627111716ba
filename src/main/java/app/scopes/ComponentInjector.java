package app.scopes;

/**
 * A component that injects the entry points of its scope.
 */
public interface ComponentInjector {
}
