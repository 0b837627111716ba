package pathhandlers;

/**
 * Marks a path in the logging interceptor's map of paths whose logged query loses its phone
 * parameters (the sign-up path, case 7 of ProviderFactory); the URL filter drops them itself and
 * only checks that a path has one.
 */
public final class PathHandler {
}
