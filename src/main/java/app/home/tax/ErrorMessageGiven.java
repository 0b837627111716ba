/*
 * Home effect carrying an error text as a StringResource. Equality, hash and text form are all
 * taken from that one value.
 */
package app.home.tax;

import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageGiven implements HomeEffect {

    public final StringResource message;


    public ErrorMessageGiven(StringResource message) {
        // Null is rejected at construction, which lets hashCode call message.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorMessageGiven)) return false;
        ErrorMessageGiven o = (ErrorMessageGiven) other;
        if (!Intrinsics.areEqual(message, o.message)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        return message.hashCode();
    }


    @Override
    public final String toString() {
        return "ErrorMessageGiven(message=" + message + ")";
    }
}
