/*
 * A Failure that records an HTTP-style status code, a type and an optional Throwable.
 * SessionExpired, TooManyRequests and UnknownError extend the type's class, so any of them can
 * fill the type field. Equality needs all three fields to match, and toString lists them in
 * constructor order.
 */
package app.error;

import app.core.Failure;
import app.support.AppUtilsKt;

import com.bumptech.glide.c_2;

public final class ServerError extends Failure {
    public final int code;
    public final c_2 type;
    public final Throwable throwable;

    public ServerError(int i, c_2 errorType, Throwable th2) {
        this.code = i;
        this.type = errorType;
        this.throwable = th2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        if (code != serverError.code) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(type, serverError.type)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(throwable, serverError.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built by multiplying by 31 at each step: with code 500, a type hash of 7 and
        // a null throwable, it is (500*31 + 7)*31 + 0 = 480717.
        int hashCode = (type.hashCode() + (Integer.hashCode(code) * 31)) * 31;
        Throwable th2 = throwable;
        return hashCode + (th2 == null ? 0 : th2.hashCode());
    }

    @Override
    public final String toString() {
        return "Server(code=" + code + ", type=" + type + ", throwable=" + throwable + ")";
    }
}
