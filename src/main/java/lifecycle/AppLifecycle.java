package lifecycle;

/**
 * A component that lives as long as the application.
 */
public interface AppLifecycle {
}
