package app.ixmezo;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

/**
 * Field state carrying the message that OtpStateBinder resolves and shows as the input layout's
 * error, after passing the code field to a helper. The message is null-checked at construction,
 * and equality and hash depend on it alone.
 */
public final class ErrorInputCodeFieldState implements InputCodeFieldState {
    public final StringResource message;

    public ErrorInputCodeFieldState(StringResource stringResource) {
        AppUtilsKt.checkNotNullParameter(stringResource, "message");
        this.message = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInputCodeFieldState)) {
            return false;
        }
        ErrorInputCodeFieldState errorInputCodeFieldState = (ErrorInputCodeFieldState) obj;
        return AppUtilsKt.equalsNullable(this.message, errorInputCodeFieldState.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("Error(message="), this.message, ")");
    }
}
