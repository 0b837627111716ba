/*
 * Resend button state that OtpStateBinder shows as a disabled button carrying its title. Equality
 * and hash depend only on the title, and equals checks the exact type, so it never equals an
 * Enabled state with the same title. The constructor takes only an IntResource and does not
 * null-check it.
 */
package app.ixmezo;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class DisabledResendCodeButtonState extends ResendCodeButtonState {
    public final StringResource title;

    public DisabledResendCodeButtonState(StringResource.IntResource intResource) {
        this.title = intResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisabledResendCodeButtonState)) {
            return false;
        }
        DisabledResendCodeButtonState disabledResendCodeButtonState = (DisabledResendCodeButtonState) obj;
        return AppUtilsKt.equalsNullable(this.title, disabledResendCodeButtonState.title);
    }

    @Override
    public final StringResource getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // A null title throws NullPointerException here, since the constructor stores it
        // unchecked.
        return this.title.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("Disabled(title="), this.title, ")");
    }
}
