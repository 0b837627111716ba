/*
 * Denied-permission variant, a sibling of PermanentlyDenied, identified only by its permission
 * string. equals, hashCode and toString all use that one field.
 */
package permission;

import app.support.AppUtilsKt;

import text.HashCombiner;

public final class ShouldShowRationale extends DeniedPermission {

    public final String permission;

    public ShouldShowRationale(String permission) {
        // A null name fails here, so hashCode can dereference permission directly.
        AppUtilsKt.checkNotNullParameter(permission, "permission");
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShouldShowRationale)) {
            return false;
        }
        String otherPermission = ((ShouldShowRationale) o).permission;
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
        return HashCombiner.appendField(new StringBuilder("ShouldShowRationale(permission="), this.permission, ')');
    }
}
