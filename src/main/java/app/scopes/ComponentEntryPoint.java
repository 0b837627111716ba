package app.scopes;

/**
 * A component that the app's entry points reach through their component manager.
 */
public interface ComponentEntryPoint {
}
