package requisites.shared;

/**
 * A one-off event of the screen (RequestValidator).
 */
public interface LocationDataEvent {
}
