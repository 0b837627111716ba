package provider;

/**
 * The orders map's set-up source that the fragment component gives OrdersMapFragment: a holder of
 * the app's context (app.context2.ContextHolder), from which the map reads its style for the
 * current night mode.
 */
public interface ContextProvider {
}
