/*
 * Success result state that wraps a value. The constructor accepts a List but stores it as Object,
 * and equality, hashing and the string form all go through that value.
 */
package result.state;

import app.support.AppUtilsKt;

import java.util.List;

public final class Success implements ResultState {
    public final Object value;

    public Success(List value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        // Two successes are equal when their values are equal, compared in a null-tolerant way.
        if (!AppUtilsKt.equalsNullable(this.value, ((Success) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
