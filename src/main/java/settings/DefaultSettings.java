package settings;

/**
 * The default settings that the app component builds for each request (provider 69, its
 * localeProvider); nothing reads a member of them yet.
 */
public final class DefaultSettings {
}
