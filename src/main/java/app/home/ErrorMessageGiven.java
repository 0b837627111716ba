/*
 * Value object carrying a StringResource message, checked for null with the name "message" when
 * built, and one of the ConfigLoader types in this package. Equality compares only the message
 * through AppUtilsKt.equalsNullable, and hashCode is the message's own hash, so two instances with
 * equal messages act as the same key.
 */
package app.home;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class ErrorMessageGiven implements ConfigLoader {
    public final StringResource message;

    public ErrorMessageGiven(StringResource stringResource) {
        AppUtilsKt.checkNotNullParameter(stringResource, "message");
        this.message = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorMessageGiven) {
            return AppUtilsKt.equalsNullable(this.message, ((ErrorMessageGiven) obj).message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("ErrorMessageGiven(message="), this.message, ")");
    }
}
