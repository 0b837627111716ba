package app.ixmezo;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

/**
 * Resend button state that OtpStateBinder renders as enabled; it is the only subtype whose
 * instanceof check enables the button. The title is null-checked at construction, so getTitle and
 * hashCode always see a value. Equality compares only the title and the exact type.
 */
public final class EnabledResendCodeButtonState extends ResendCodeButtonState {
    public final StringResource title;

    public EnabledResendCodeButtonState(StringResource stringResource) {
        AppUtilsKt.checkNotNullParameter(stringResource, "title");
        this.title = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledResendCodeButtonState)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.title, ((EnabledResendCodeButtonState) obj).title);
    }

    @Override
    public final StringResource getTitle() {
        return this.title;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("Enabled(title="), this.title, ")");
    }
}
