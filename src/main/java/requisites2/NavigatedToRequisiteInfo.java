/*
 * Event value carrying one RequisiteInfoModel; two events are equal when their models are equal
 * under equalsNullable.
 */
package requisites2;

import app.support.AppUtilsKt;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;

public final class NavigatedToRequisiteInfo implements RequisitesEvent {
    public final RequisiteInfoModel requisiteInfo;

    public NavigatedToRequisiteInfo(RequisiteInfoModel requisiteInfoModel) {
        this.requisiteInfo = requisiteInfoModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToRequisiteInfo)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.requisiteInfo, ((NavigatedToRequisiteInfo) obj).requisiteInfo);
    }

    @Override
    public final int hashCode() {
        // Uses the model's own hash, which stays consistent with equals delegating to the model.
        return this.requisiteInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToRequisiteInfo(requisiteInfo=" + this.requisiteInfo + ')';
    }
}
