package app.scopes;

/**
 * A component whose scoped objects live as long as it does.
 */
public interface ScopedComponent {
}
