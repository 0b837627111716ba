/*
 * DocumentsNavEvent carrying an IdentificationState, with value equality: two events are equal
 * when equalsNullable holds for their states, and the hash and text form come from the state.
 */
package app.documents.nav;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

public final class NavigatedToIdentificationStatus implements DocumentsNavEvent {
    public final IdentificationState identificationState;

    public NavigatedToIdentificationStatus(IdentificationState identificationState) {
        // The state is checked before storing; hashCode and toString rely on it, and hashCode
        // calls its hashCode directly.
        AppUtilsKt.checkNotNullParameter(identificationState, "identificationState");
        this.identificationState = identificationState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToIdentificationStatus)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.identificationState, ((NavigatedToIdentificationStatus) obj).identificationState);
    }

    @Override
    public final int hashCode() {
        return this.identificationState.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToIdentificationStatus(identificationState=" + this.identificationState + ")";
    }
}
