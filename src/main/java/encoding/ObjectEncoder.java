package encoding;

import java.io.IOException;

/**
 * Writes the fields of one object into the encoder context it is given.
 */
public interface ObjectEncoder extends Encoder {
    void encode(Object value, Object context) throws IOException;
}
