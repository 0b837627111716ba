/*
 * Result that wraps a value of type T, with equals, hashCode and toString based on that value;
 * Success(1) equals any other Success(1).
 */
package app.common.result;
import kotlin.jvm.internal.Intrinsics;


public final class Success<T> implements Result<T> {
    public final T value;

    public Success(T obj) {
        this.value = obj;
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ")";
    }

    @Override
    public int hashCode() {
        // A null value makes this throw NullPointerException, while equals accepts it.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        Success success = (Success) other;
        if (!Intrinsics.areEqual(this.value, success.value)) {
            return false;
        }
        return true;
    }
}
