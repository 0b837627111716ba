package app.home;

/**
 * The home screen's one-off effects (its navigations and error message); it declares no methods.
 */
public interface ConfigLoader {}
