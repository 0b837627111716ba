/*
 * Value object carrying the id of a created requisite, where equality and hash depend only on
 * requisiteId.
 */
package app.requisites;

import unnamed.TextHelpers;

public final class RequisiteCreatedEvent {
    public final long requisiteId;

    public RequisiteCreatedEvent(long requisiteId) {
        this.requisiteId = requisiteId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisiteCreatedEvent)) {
            return false;
        }
        return this.requisiteId == ((RequisiteCreatedEvent) obj).requisiteId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the id, matching equals on the id.
        return Long.hashCode(this.requisiteId);
    }

    @Override
    public final String toString() {
        // The text starts with "RequisiteCreated(requisiteId=", not the class name, and appendLong
        // is given the id and the closing ")".
        StringBuilder sb = new StringBuilder("RequisiteCreated(requisiteId=");
        return TextHelpers.appendLong(sb, this.requisiteId, ")");
    }
}
