/*
 * Permission status meaning the named permission is granted. It behaves as a value: equality, hash
 * and printed form all depend only on the permission string.
 */
package permission;

import app.support.AppUtilsKt;

import text.HashCombiner;

public final class Granted extends PermissionStatus {

    public final String permission;

    public Granted( String permission) {
        // A null name is rejected here, so hashCode can call permission.hashCode without a guard.
        AppUtilsKt.checkNotNullParameter(permission, "permission");
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Granted)) {
            return false;
        }
        String otherPermission = ((Granted) o).permission;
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
        return HashCombiner.appendField(new StringBuilder("Granted(permission="), this.permission, ')');
    }
}
