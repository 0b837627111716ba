package fallback;

import encoding.EncodingException;
import encoding.ObjectEncoder;

/** The encoder of last resort: a value of a class with no encoder of its own can't be written. */
public final class DefaultFallbackEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
