package apptracking;

/**
 * The analytics provider that the app component builds once (provider 5) and hands to the
 * analytics factories' cases, which fetch it and call nothing on it.
 */
public final class DefaultTracker {
}
