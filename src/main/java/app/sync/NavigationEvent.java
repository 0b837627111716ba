package app.sync;

/**
 * A navigation that the competition tickets screen asks for.
 */
public interface NavigationEvent {
}
