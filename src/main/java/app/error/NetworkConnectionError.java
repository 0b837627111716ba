/*
 * A Failure that wraps a possibly null Throwable. Equality and hashing go by that throwable alone,
 * and toString renders "NetworkConnection(throwable=...)".
 */
package app.error;

import app.core.Failure;
import app.support.AppUtilsKt;

public final class NetworkConnectionError extends Failure {
    public final Throwable throwable;

    public NetworkConnectionError(Throwable th2) {
        this.throwable = th2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionError)) {
            return false;
        }
        NetworkConnectionError networkConnectionError = (NetworkConnectionError) obj;
        if (!AppUtilsKt.equalsNullable(throwable, networkConnectionError.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Throwable th2 = throwable;
        // Returning 0 for a null throwable keeps hashCode in line with equals, under which two
        // null throwables match.
        if (th2 == null) {
            return 0;
        }
        return th2.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkConnection(throwable=" + throwable + ")";
    }
}
