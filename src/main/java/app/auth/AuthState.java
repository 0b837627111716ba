/*
 * Immutable state for phone login: error text, selected country, entered number, and flags for
 * contacts visibility, the continue button and loading. The reducers in this package derive each
 * new state from the old one through copy, whose mask chooses which fields carry over. Equality
 * covers all six fields.
 */
package app.auth;


import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class AuthState {

    public final StringResource phoneError;
    public final PhoneNumberCountry phoneCountry;
    public final String phoneNumber;
    public final boolean isContactsVisible;
    public final boolean canContinue;
    public final boolean isLoading;

    /**
     * phoneError and phoneCountry must be non-null. phoneNumber may be null here, although copy
     * rejects a null number.
     */
    public AuthState(StringResource phoneError, PhoneNumberCountry phoneCountry, String phoneNumber, boolean isContactsVisible, boolean canContinue, boolean isLoading) {
        Intrinsics.checkNotNullParameter(phoneError, "phoneError");
        Intrinsics.checkNotNullParameter(phoneCountry, "phoneCountry");
        this.phoneError = phoneError;
        this.phoneCountry = phoneCountry;
        this.phoneNumber = phoneNumber;
        this.isContactsVisible = isContactsVisible;
        this.canContinue = canContinue;
        this.isLoading = isLoading;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthState)) {
            return false;
        } else {
            // Fields are checked in declaration order; phoneCountry is compared by reference with
            // != rather than through areEqual.
            AuthState that = (AuthState) other;
            if (!Intrinsics.areEqual(this.phoneError, that.phoneError)) {
                return false;
            } else if (this.phoneCountry != that.phoneCountry) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (this.isContactsVisible != that.isContactsVisible) {
                return false;
            } else if (this.canContinue != that.canContinue) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the same fields in the same order as equals, starting from phoneError and phoneCountry
     * with the usual 31 multiplier and adding isLoading's hash last.
     */
    public final int hashCode() {
        int result = this.phoneError.hashCode();
        result *= 31;
        result += this.phoneCountry.hashCode();
        result *= 31;
        result = h7_2.c(this.phoneNumber, result, 31);
        result = org.spongycastle.crypto.digests.a_2.g(this.isContactsVisible, result, 31);
        result = org.spongycastle.crypto.digests.a_2.g(this.canContinue, result, 31);
        return Boolean.hashCode(this.isLoading) + result;
    }

    public final String toString() {
        return "AuthState(phoneError=" + this.phoneError + ", phoneCountry=" + this.phoneCountry + ", phoneNumber=" + this.phoneNumber + ", isContactsVisible=" + this.isContactsVisible + ", canContinue=" + this.canContinue + ", isLoading=" + this.isLoading + ")";
    }

    // Each set bit of mask keeps the current value of that field instead of the argument.
    public static AuthState copy(AuthState authState, StringResource phoneError, PhoneNumberCountry phoneCountry, String phoneNumber, boolean canContinue, boolean isLoading, int mask) {
        // Bits are 1 phoneError, 2 phoneCountry, 4 phoneNumber, 8 isContactsVisible, 16
        // canContinue and 32 isLoading. Example: mask 31 keeps every field except isLoading, which
        // takes the argument.
        if ((mask & 1) != 0) {
            phoneError = authState.phoneError;
        }
        if ((mask & 2) != 0) {
            phoneCountry = authState.phoneCountry;
        }
        if ((mask & 4) != 0) {
            phoneNumber = authState.phoneNumber;
        }
        // There is no parameter for isContactsVisible, so without bit 8 it is reset to false.
        boolean isContactsVisible = false;
        if ((mask & 8) != 0) {
            isContactsVisible = authState.isContactsVisible;
        }
        if ((mask & 16) != 0) {
            canContinue = authState.canContinue;
        }
        if ((mask & 32) != 0) {
            isLoading = authState.isLoading;
        }
        // getClass() throws if authState is null. The checks below then reject a null phoneError,
        // phoneCountry or phoneNumber left after masking, so a caller passing null must set the
        // matching bit.
        authState.getClass();
        Intrinsics.checkNotNullParameter(phoneError, "phoneError");
        Intrinsics.checkNotNullParameter(phoneCountry, "phoneCountry");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return new AuthState(phoneError, phoneCountry, phoneNumber, isContactsVisible, canContinue, isLoading);
    }
}
