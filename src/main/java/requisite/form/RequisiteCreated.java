/*
 * Creation event carrying the new requisite's id as a long. Equality and hash follow that id
 * alone.
 */
package requisite.form;

import unnamed.TextHelpers;

public final class RequisiteCreated implements RequisiteCreationEvent {

    public final long requisiteId;

    public RequisiteCreated(long requisiteId) {
        this.requisiteId = requisiteId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compared with ==, so the whole 64-bit id must match.
        return (obj instanceof RequisiteCreated) && this.requisiteId == ((RequisiteCreated) obj).requisiteId;
    }

    @Override
    public final int hashCode() {
        // Folds the upper 32 bits into the lower 32, so ids that differ only in the high bits can
        // share a hash.
        return Long.hashCode(this.requisiteId);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendLong(new StringBuilder("RequisiteCreated(requisiteId="), this.requisiteId, ")");
    }
}
