/*
 * List item that carries only an enabled flag. Equality and hashing use that flag, so matchesItem
 * tells an enabled entry from a disabled one. matchesContent treats any two DownloadDocumentItem
 * instances as matching whatever their flags.
 */
package app.counter;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

public final class DownloadDocumentItem implements ItemMatcher {

    public final boolean isEnabled;

    public DownloadDocumentItem(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }


    @Override
    public boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        return other instanceof DownloadDocumentItem;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DownloadDocumentItem)) {
            return false;
        }
        DownloadDocumentItem other = (DownloadDocumentItem) object;
        return this.isEnabled == other.isEnabled;
    }


    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.isEnabled);
    }


    public String toString() {
        return "DownloadDocumentItem(isEnabled=" + this.isEnabled + ")";
    }
}
