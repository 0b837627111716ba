/*
 * Event value holding an ActGroup; hashCode and toString come from it.
 */
package app.privito;

import app.support.AppUtilsKt;

import ru.selvotec.core.domain.entity.ActGroup;

public final class NavigatedToActs {
    public final ActGroup actGroup;

    public NavigatedToActs(ActGroup actGroup) {
        // Checked before storing; hashCode calls actGroup.hashCode().
        AppUtilsKt.checkNotNullParameter(actGroup, "actGroup");
        this.actGroup = actGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToActs)) {
            return false;
        }
        // Compares actGroup with ==, so two events are equal only when they hold the very same
        // ActGroup object.
        return actGroup == ((NavigatedToActs) obj).actGroup;
    }

    @Override
    public final int hashCode() {
        return actGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToActs(actGroup=" + actGroup + ")";
    }
}
