/*
 * DocumentsNavEvent carrying a list of keys, a value object whose equals, hashCode and toString
 * all depend only on that list.
 */
package app.documents.nav;

import app.support.AppUtilsKt;
import unnamed.TextHelpers;

import java.util.List;

public final class NavigatedToCopyKeys implements DocumentsNavEvent {
    public final List keys;

    public NavigatedToCopyKeys(List list) {
        // The list is checked with checkNotNullParameter before being stored, since hashCode
        // dereferences it.
        AppUtilsKt.checkNotNullParameter(list, "keys");
        this.keys = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCopyKeys)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.keys, ((NavigatedToCopyKeys) obj).keys);
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendList(new StringBuilder("NavigatedToCopyKeys(keys="), this.keys, ")");
    }
}
