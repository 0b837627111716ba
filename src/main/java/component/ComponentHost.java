package component;

/**
 * The application-wide component: the app's generated wiring for everything that lives as long as the app.
 */
public interface ComponentHost {
}
