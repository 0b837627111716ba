/*
 * A Failure that wraps a Throwable. Equality and hashing go by that throwable alone, and toString
 * shows it as "Internal(throwable=...)".
 */
package app.error;

import app.core.Failure;
import app.support.AppUtilsKt;

public final class InternalFailure extends Failure {
    public final Throwable throwable;

    public InternalFailure(Throwable th2) {
        this.throwable = th2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalFailure)) {
            return false;
        }
        InternalFailure internalFailure = (InternalFailure) obj;
        // equalsNullable compares by the throwable's own equals, which for most Throwables means
        // identity.
        if (!AppUtilsKt.equalsNullable(throwable, internalFailure.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Internal(throwable=" + throwable + ")";
    }
}
