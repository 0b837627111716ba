package app.markers;

/**
 * A generated component of the app's wiring.
 */
public interface ComponentMarker {
}
