/*
 * Denied-permission variant, a sibling of ShouldShowRationale, for a permission that is
 * permanently denied. Like the other status classes, it is compared, hashed and printed by its
 * permission name alone.
 */
package permission;

import app.support.AppUtilsKt;

import text.HashCombiner;

public final class PermanentlyDenied extends DeniedPermission {

    public final String permission;

    public PermanentlyDenied(String permission ) {
        // Rejecting a null name here means hashCode can dereference permission directly.
        AppUtilsKt.checkNotNullParameter(permission, "permission");
        this.permission = permission;
    }

    @Override
    public final boolean equals( Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermanentlyDenied)) {
            return false;
        }
        String otherPermission = ((PermanentlyDenied) o).permission;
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
        return HashCombiner.appendField(new StringBuilder("PermanentlyDenied(permission="), this.permission, ')');
    }
}
