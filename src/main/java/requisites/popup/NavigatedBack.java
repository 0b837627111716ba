/*
 * Pop-up event carrying the id of a requisite. Two events are equal exactly when their ids match,
 * and hashCode uses Long.hashCode of that id so it agrees with equals.
 */
package requisites.popup;

import unnamed.TextHelpers;

public final class NavigatedBack implements PopUpEvent {
    public final long requisiteId;

    public NavigatedBack(long requisiteId) {
        this.requisiteId = requisiteId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedBack)) {
            return false;
        } else {
            return ((NavigatedBack) other).requisiteId == this.requisiteId;
        }
    }

    public int hashCode() {
        return Long.hashCode(requisiteId);
    }

    public String toString() {
        return TextHelpers.appendLong(new StringBuilder("NavigatedBack(requisiteId="), this.requisiteId, ")");
    }
}
