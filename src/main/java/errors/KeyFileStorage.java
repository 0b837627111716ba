package errors;

/**
 * An error event that a screen shows: the loaders emit one of the implementing events when a
 * request fails. Each is an AddressEffect.
 */
public interface KeyFileStorage extends AddressEffect {
}
