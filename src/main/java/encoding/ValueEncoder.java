/*
 * Chainable writer for unnamed boolean and string values.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder encodeBoolean(boolean value) throws IOException;

    ValueEncoder encodeString(String value) throws IOException;
}
