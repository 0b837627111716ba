package authapi;

/**
 * Marker type of the sign-in client's configuration (token storage, preferences and context).
 */
public interface AuthConfigProvider {
}
