package push4;

/**
 * The Firebase push provider's mapper of messages (the wiring builds it for the provider, case 43);
 * the provider maps the messages' extras itself and calls nothing on it.
 */
public final class PushMessageMapper {
}
