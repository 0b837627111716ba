package component;

/**
 * The application-wide component: the app's generated wiring for everything that lives as long as the app.
 */
public interface ComponentHost {
    /** The binding with the given id, scoped to the component. */
    app.inject.Provider2 provider(int id);
}
