package app.singleton;

/**
 * Base of the shared single instances.
 */
public abstract class SingletonBase {
}
