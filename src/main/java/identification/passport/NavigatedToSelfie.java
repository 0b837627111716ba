/*
 * An effect that moves the flow on to the selfie step with the given IdentificationParams.
 * Equality, hashing and toString depend on those params alone.
 */
package identification.passport;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

public final class NavigatedToSelfie implements IdentificationPassportEffect {
    public final IdentificationParams identificationParams;

    public NavigatedToSelfie(IdentificationParams identificationParams) {
        this.identificationParams = identificationParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToSelfie)) return false;
        NavigatedToSelfie that = (NavigatedToSelfie) other;
        if (!AppUtilsKt.equalsNullable(identificationParams, that.identificationParams)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences identificationParams, so it must be non-null before the effect goes
        // into a hash-based collection.
        return identificationParams.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToSelfie(identificationParams=" + identificationParams + ")";
    }
}
