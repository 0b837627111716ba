/*
 * Failure variant of Result that wraps an IllegalStateException. Two instances are equal when
 * their exceptions are equal or both null, but hashCode calls the exception directly, so it needs
 * a non-null one.
 */
package app.payment3;

import app.support.AppUtilsKt;

public final class Error implements Result {
    public final IllegalStateException throwable;

    public Error(IllegalStateException illegalStateException) {
        this.throwable = illegalStateException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Error) && AppUtilsKt.equalsNullable(this.throwable, ((Error) obj).throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
