/*
 * Immutable state of the full-name editing screen: a loading state plus the first, last and middle
 * names. equals and hashCode cover all four fields, giving value semantics. copy$default builds
 * changed copies, which is how the reducers in FullNameBinder swap in a new loading state.
 */
package order.details.effects;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core.presentation.model.LoadingState;

import unnamed.TextHelpers;

public final class FullNameEditingState {
    public final LoadingState loadingState;
    public final String firstName;
    public final String lastName;
    public final String middleName;

    public FullNameEditingState(LoadingState loadingState, String firstName, String lastName, String middleName) {
        this.loadingState = loadingState;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FullNameEditingState(loadingState=");
        sb.append(this.loadingState).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", middleName=");
        return TextHelpers.appendTwo(sb, this.middleName, ")");
    }

    // Each bit of mask keeps the source's value instead of the given one.
    public static FullNameEditingState copy$default(FullNameEditingState source, LoadingState loadingState, String firstName, String lastName, String middleName, int mask) {
        LoadingState newLoadingState = loadingState;
        String newFirstName = firstName;
        String newLastName = lastName;
        String newMiddleName = middleName;
        // Worked example: mask 14 is 2+4+8, so the three names come from source and only
        // loadingState comes from the arguments. Mask 0 takes all four arguments as passed, nulls
        // included.
        if ((mask & 1) != 0) {
            newLoadingState = source.loadingState;
        }
        if ((mask & 2) != 0) {
            newFirstName = source.firstName;
        }
        if ((mask & 4) != 0) {
            newLastName = source.lastName;
        }
        if ((mask & 8) != 0) {
            newMiddleName = source.middleName;
        }
        return new FullNameEditingState(newLoadingState, newFirstName, newLastName, newMiddleName);
    }

    @Override
    public final int hashCode() {
        // loadingState and middleName must be non-null here, or hashCode throws
        // NullPointerException.
        int result = this.loadingState.hashCode() * 31;
        int withFirstName = h7_2.c(this.firstName, result, 31);
        int withLastName = h7_2.c(this.lastName, withFirstName, 31);
        // middleName's hash is added last, with no further multiply by 31.
        return this.middleName.hashCode() + withLastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullNameEditingState)) {
            return false;
        }
        FullNameEditingState other = (FullNameEditingState) obj;
        // loadingState is compared by reference, while the names go through AppUtilsKt.areEqual.
        if (this.loadingState != other.loadingState) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.middleName, other.middleName)) {
            return false;
        }
        return true;
    }
}
