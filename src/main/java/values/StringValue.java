package values;

import java.io.Serializable;
import java.util.Objects;

/**
 * A value that is a string, as base64.Base64Token builds it (written from that caller): two hold
 * the same value when their strings are equal.
 */
public class StringValue implements Serializable {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringValue && Objects.equals(value, ((StringValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
