/*
 * Holds a single banner message, and its equality, hash and text form are all based on that one
 * field.
 */
package app.banner;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BannerModel {
    public final String message;

    public BannerModel(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof BannerModel) {
                BannerModel that = (BannerModel) other;
                // Intrinsics.areEqual counts two null messages as equal and otherwise falls back
                // to String.equals.
                if (Intrinsics.areEqual(this.message, that.message)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The message goes between the fixed prefix and the closing parenthesis.
        return TextHelpers.appendTwo(new StringBuilder("BannerModel(message="), this.message, ")");
    }
}
