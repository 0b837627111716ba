/*
 * Event value asking for navigation to creating a requisite of one non-null RequisiteType, with
 * equality and hashing based on that type alone.
 */
package requisites2;

import app.support.AppUtilsKt;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public final class NavigatedToRequisiteCreation implements RequisitesEvent {
    public final RequisiteType requisiteType;

    public NavigatedToRequisiteCreation(RequisiteType requisiteType2) {
        AppUtilsKt.checkNotNullParameter(requisiteType2, "requisiteType");
        this.requisiteType = requisiteType2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToRequisiteCreation)) {
            return false;
        }
        // Compared by identity with ==, so two events are equal only when they hold the very same
        // RequisiteType instance.
        return this.requisiteType == ((NavigatedToRequisiteCreation) obj).requisiteType;
    }

    @Override
    public final int hashCode() {
        return this.requisiteType.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToRequisiteCreation(requisiteType=" + this.requisiteType + ')';
    }
}
