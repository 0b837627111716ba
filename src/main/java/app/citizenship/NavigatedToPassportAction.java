/*
 * Effect that carries an IdentificationParams value; it is compared and hashed by that value
 * alone.
 */
package app.citizenship;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

public final class NavigatedToPassportAction implements IdentificationCitizenshipEffect {
    public final IdentificationParams identificationParams;

    public NavigatedToPassportAction(IdentificationParams identificationParams) {
        // The value is stored as given. hashCode calls identificationParams.hashCode, so it
        // requires a non-null value.
        this.identificationParams = identificationParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their params are equal under Intrinsics.areEqual.
        if (!(obj instanceof NavigatedToPassportAction) || !Intrinsics.areEqual(this.identificationParams, ((NavigatedToPassportAction) obj).identificationParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identificationParams.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the name NavigatedToPassport, not the class name.
        return "NavigatedToPassport(identificationParams=" + this.identificationParams + ")";
    }
}
