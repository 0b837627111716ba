/*
 * Holds a Uri and an id and answers the ItemMatcher checks. matchesItem needs equal uri and id,
 * while matchesContent compares only uri.
 */
package app.identification2;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import android.net.Uri;

public final class IdentificationPhotoItem implements ItemMatcher {

    public final Uri uri;
    public final String id;

    public IdentificationPhotoItem(Uri uri, String id) {
        AppUtilsKt.checkNotNullParameter(uri, "uri");
        AppUtilsKt.checkNotNullParameter(id, "id");
        this.uri = uri;
        this.id = id;
    }

    /**
     * Uses an empty id, so two items built this way with equal uris are equal.
     */
    public IdentificationPhotoItem(Uri uri) {
        this(uri, "");
    }

    @Override
    public final boolean matchesItem(ItemMatcher newItem) {
        return AppUtilsKt.equalsNullable(this, newItem);
    }

    @Override
    public final boolean matchesContent(ItemMatcher newItem) {
        // Only uri is compared; id is ignored here.
        return newItem instanceof IdentificationPhotoItem
                ? AppUtilsKt.equalsNullable(((IdentificationPhotoItem) newItem).uri, this.uri) : false;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentificationPhotoItem)) {
            return false;
        }
        IdentificationPhotoItem identificationPhotoItem = (IdentificationPhotoItem) o;
        if (!AppUtilsKt.equalsNullable(this.uri, identificationPhotoItem.uri)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.id, identificationPhotoItem.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // uri hash × 31 plus id hash. The constructor rejects null for both, so neither call meets
        // a null.
        return this.id.hashCode() + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "IdentificationPhotoItem(uri=" + this.uri + ", id=" + this.id + ")";
    }
}
