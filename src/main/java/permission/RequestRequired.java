/*
 * Permission status saying that the named permission still has to be requested. Two instances are
 * equal when their permission strings match, and the hash is the string's own hash.
 */
package permission;

import app.support.AppUtilsKt;

import text.HashCombiner;

public final class RequestRequired extends PermissionStatus {

    public final String permission;

    public RequestRequired(String permission) {
        // permission is stored without a null check; an instance built with null throws
        // NullPointerException from hashCode.
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestRequired)) {
            return false;
        }
        String otherPermission = ((RequestRequired) o).permission;
        if (!AppUtilsKt.equalsNullable(this.permission, otherPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("RequestRequired(permission="), this.permission, ')');
    }
}
