/*
 * Result that carries an ErrorResult. Two Failures are equal when their errors are equal, and the
 * hash is the error's hash, so equal failures hash alike.
 */
package app.common.result;

import app.common.error.ErrorResult;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Result {
    public final ErrorResult error;

    public Failure(ErrorResult error) {
        this.error = error;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when error is null; equals instead treats two null errors as
        // equal through areEqual.
        return error.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if( this == other) return true;
        if( !(other instanceof Failure) ) return false;
        Failure failure = (Failure) other;
        if(!Intrinsics.areEqual(error, failure.error)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Failure(errorResult=" + error + ")";
    }
}
