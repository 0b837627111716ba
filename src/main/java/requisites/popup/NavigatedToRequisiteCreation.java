/*
 * Pop-up event asking to open creation of a requisite of one RequisiteType, which must not be
 * null.
 */
package requisites.popup;

import app.support.AppUtilsKt;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public final class NavigatedToRequisiteCreation implements PopUpEvent {
    public final RequisiteType requisiteType;

    public NavigatedToRequisiteCreation(RequisiteType requisiteType) {
        AppUtilsKt.checkNotNullParameter(requisiteType, "requisiteType");
        this.requisiteType = requisiteType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToRequisiteCreation)) {
            return false;
        } else {
            // Types are compared with ==, so equality holds only for the same RequisiteType
            // instance, and hashCode takes that type's hash to stay consistent.
            return this.requisiteType == ((NavigatedToRequisiteCreation) other).requisiteType;
        }
    }

    public int hashCode() {
        return this.requisiteType.hashCode();
    }

    public String toString() {
        return "NavigatedToRequisiteCreation(requisiteType=" + this.requisiteType + ')';
    }
}
