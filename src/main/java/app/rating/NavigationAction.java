package app.rating;

/**
 * A navigation that the rating screens ask for: back, back with a result, or to the app rating.
 */
public interface NavigationAction {
}
