package shutdown;

/**
 * A component whose scoped objects go with the application's process.
 */
public interface Shutdownable {
}
