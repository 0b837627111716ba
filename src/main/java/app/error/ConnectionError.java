/*
 * A Failure that wraps a Throwable, which may be null. Equality and hashing go by that throwable
 * alone, and toString prints it as "Connection(throwable=...)".
 */
package app.error;

import app.core.Failure;
import app.support.AppUtilsKt;

public final class ConnectionError extends Failure {
    public final Throwable throwable;

    public ConnectionError(Throwable th2) {
        this.throwable = th2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionError)) {
            return false;
        }
        ConnectionError connectionError = (ConnectionError) obj;
        if (!AppUtilsKt.equalsNullable(throwable, connectionError.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Throwable th2 = throwable;
        // A null throwable hashes to 0, which matches equals treating two null throwables as
        // equal.
        if (th2 == null) {
            return 0;
        }
        return th2.hashCode();
    }

    @Override
    public final String toString() {
        return "Connection(throwable=" + throwable + ")";
    }
}
