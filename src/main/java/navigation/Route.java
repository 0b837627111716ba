package navigation;

/**
 * Marker type of the app's navigation routes.
 */
public interface Route {
}
