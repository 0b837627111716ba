package app.reducers;

/**
 * A one-off effect of the act details screen (refresh the parent list, signed, navigate to the
 * sign error, the downloads, the user identification, ...), sent through the screen's side effects.
 */
public interface MessageState {
}
