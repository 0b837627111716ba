/*
 * An effect that carries a string resource to show as an error message. Equality, hash and text
 * form all come from that message alone.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class ShowedErrorMessage implements VerificationEffect {
    public final StringResource message;

    /**
     * Only an IntResource can be passed in, though the field is typed as the broader
     * StringResource. No null check is made here, and hashCode calls message.hashCode() directly.
     */
    public ShowedErrorMessage(StringResource.IntResource message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowedErrorMessage)) {
            return false;
        }
        ShowedErrorMessage other = (ShowedErrorMessage) o;
        if (!AppUtilsKt.equalsNullable(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("ShowedErrorMessage(message="), message, ")");
    }
}
