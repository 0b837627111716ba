package statements3;

import java.util.Objects;

/** A placeholder's single value, as its field gives it (a text, or a date as the server takes it). */
public final class SingleValue implements ChallengeProgressView {
    public final Object value;

    public SingleValue(Object value) {
        this.value = value;
    }

    @Override
    public final SingleValue asSingle() {
        return this;
    }

    @Override
    public final DateRangeValue asDouble() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingleValue && Objects.equals(value, ((SingleValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return "SingleValue(value=" + value + ")";
    }
}
