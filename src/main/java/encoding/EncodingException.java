package encoding;

/** A value that none of the registered encoders can write. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
