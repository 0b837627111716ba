/*
 * ConfirmationState carrying one message string and compared by that message: two instances with
 * equal messages are equal and share the message's hash.
 */
package app.confirmation;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ShownOnGenerationTokenError implements ConfirmationState {
    public final String message;

    public ShownOnGenerationTokenError(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the other object must be a
        // ShownOnGenerationTokenError whose message equalsNullable accepts.
        if (this != obj) {
            return (obj instanceof ShownOnGenerationTokenError) && AppUtilsKt.equalsNullable(this.message, ((ShownOnGenerationTokenError) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("ShownOnGenerationTokenError(message="), this.message, ")");
    }
}
