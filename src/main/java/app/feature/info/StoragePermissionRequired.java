/*
 * AppInfoEvent carrying an agreement id as a long. equals compares ids with == and hashCode uses
 * Long.hashCode, so two events for id 42 are equal and hash alike.
 */
package app.feature.info;

import unnamed.TextHelpers;

public final class StoragePermissionRequired implements AppInfoEvent {
    public final long agreementId;

    public StoragePermissionRequired(long agreementId) {
        this.agreementId = agreementId;
    }

    public String toString() {
        return TextHelpers.joinLong(new StringBuilder("StoragePermissionRequired(agreementId="), this.agreementId, ")");
    }

    public int hashCode() {
        return Long.hashCode(this.agreementId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoragePermissionRequired)) {
            return false;
        } else {
            StoragePermissionRequired permission = (StoragePermissionRequired) other;
            return this.agreementId == permission.agreementId;
        }
    }
}
