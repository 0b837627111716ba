/*
 * Holds a single RealSettings instance, created together with the container.
 */
package app.settings;

public final class SettingsContainer {
    public final RealSettings settings = new RealSettings();
}
