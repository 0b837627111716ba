/*
 * Event value naming the act whose details should open. Two events are equal when their acts are
 * equal, by a null-aware comparison.
 */
package acts;

import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;

import app.support.AppUtilsKt;

public final class NavigatedToActDetails {
    public final ActModel act;

    public NavigatedToActDetails(ActModel actModel) {
        this.act = actModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToActDetails)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.act, ((NavigatedToActDetails) obj).act);
    }

    @Override
    public final int hashCode() {
        // hashCode calls act.hashCode directly, so act must be non-null here, even though the
        // constructor does not check it.
        return this.act.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToActDetails(act=" + this.act + ")";
    }
}
