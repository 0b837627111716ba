package app.services;

/**
 * A component that the app's services reach.
 */
public interface ServiceEntryPoint {
}
