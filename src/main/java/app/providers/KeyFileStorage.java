package app.providers;

/**
 * What the fragment component gives the simple-sign screen: its HiltFragment casts the component
 * to it, then to FeatureComponent2, before it sets the screen's factory.
 */
public interface KeyFileStorage {
}
