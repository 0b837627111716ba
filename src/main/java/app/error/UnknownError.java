/*
 * A type value that can fill ServerError's type and that carries an optional message. Two
 * instances are equal when their messages are equal or both null. hashCode follows the message,
 * and toString prints it as "UnknownError(message=...)".
 */
package app.error;

import app.support.AppUtilsKt;

import com.bumptech.glide.c_2;

import unnamed.TextHelpers;

public final class UnknownError extends c_2 {
    public final String message;

    public UnknownError(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownError)) {
            return false;
        }
        UnknownError unknownError = (UnknownError) obj;
        if (!AppUtilsKt.equalsNullable(message, unknownError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = message;
        // A null message hashes to 0, in step with equals, which treats two null messages as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("UnknownError(message="), message, ")");
    }
}
