/*
 * Effect that carries an IdentificationParams value; it is compared and hashed by that value
 * alone.
 */
package app.citizenship;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

public final class NavigatedToIdentificationCardAction implements IdentificationCitizenshipEffect {
    public final IdentificationParams identificationParams;

    public NavigatedToIdentificationCardAction(IdentificationParams identificationParams) {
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
        if (!(obj instanceof NavigatedToIdentificationCardAction) || !Intrinsics.areEqual(this.identificationParams, ((NavigatedToIdentificationCardAction) obj).identificationParams)) {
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
        // The text uses the name NavigatedToIdentificationCard, not the class name.
        return "NavigatedToIdentificationCard(identificationParams=" + this.identificationParams + ")";
    }
}
