package errors;

/**
 * An effect that a screen shows once, such as an error message; the error events of this package
 * are its kinds, and the stateless ones stand here under their own names.
 */
public interface AddressEffect {
    ConnectionFailed ConnectionFailed = errors.ConnectionFailed.INSTANCE;
    CircuitBreakerError CircuitBreakerError = errors.CircuitBreakerError.INSTANCE;
    UnknownErrorOccurred UnknownErrorOccurred = errors.UnknownErrorOccurred.INSTANCE;
}
