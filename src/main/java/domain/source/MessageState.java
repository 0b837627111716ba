package domain.source;

/**
 * Common type of the item sources and of what they bind.
 */
public interface MessageState {
}
