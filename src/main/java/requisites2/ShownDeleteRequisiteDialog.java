/*
 * Event value holding the id of the requisite whose delete dialog is shown. Two events are equal
 * exactly when their ids match, and the hash is Long.hashCode of the id, which XORs its upper and
 * lower 32 bits.
 */
package requisites2;

import unnamed.TextHelpers;

public final class ShownDeleteRequisiteDialog implements RequisitesEvent {
    public final long requisiteId;

    public ShownDeleteRequisiteDialog(long j) {
        this.requisiteId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShownDeleteRequisiteDialog) && this.requisiteId == ((ShownDeleteRequisiteDialog) obj).requisiteId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requisiteId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShownDeleteRequisiteDialog(requisiteId=");
        return TextHelpers.appendLong(sb, this.requisiteId, ")");
    }
}
