package result.state;

/**
 * The state of a loaded result: Idle, Loading, Success or Failure.
 */
public interface ResultState {
}
