/*
 * Holds an id and an optional error text and answers the two ItemMatcher checks. matchesItem
 * compares whole values through equals, which uses both fields, while matchesContent compares only
 * the id. A change in error alone therefore fails matchesItem but still passes matchesContent.
 */
package app.identification2;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public final class IdentificationChoosingPhotoItem implements ItemMatcher {

    public final String id;
    public final StringResource error;

    /**
     * id must be non-null; error may be null.
     */
    public IdentificationChoosingPhotoItem(String str, StringResource stringResource) {
        AppUtilsKt.checkNotNullParameter(str, "id");
        this.id = str;
        this.error = stringResource;
    }

    @Override
    public final boolean matchesItem(ItemMatcher newItem) {
        return AppUtilsKt.equalsNullable(this, newItem);
    }

    @Override
    public final boolean matchesContent(ItemMatcher newItem) {
        if (newItem instanceof IdentificationChoosingPhotoItem) {
            // Only id is compared; error is ignored here.
            return AppUtilsKt.equalsNullable(((IdentificationChoosingPhotoItem) newItem).id, this.id);
        }
        return false;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentificationChoosingPhotoItem)) {
            return false;
        }
        IdentificationChoosingPhotoItem identificationChoosingPhotoItem = (IdentificationChoosingPhotoItem) o;
        if (!AppUtilsKt.equalsNullable(this.id, identificationChoosingPhotoItem.id)) {
            return false;
        }
        if (AppUtilsKt.equalsNullable(this.error, identificationChoosingPhotoItem.error)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // id hash × 31 plus the error hash, or plus 0 when error is null, over the same fields
        // equals uses.
        int iHashCode = this.id.hashCode() * 31;
        StringResource stringResource = this.error;
        return iHashCode + (stringResource == null ? 0 : stringResource.hashCode());
    }

    public final String toString() {
        return "IdentificationChoosingPhotoItem(id=" + this.id + ", error=" + this.error + ")";
    }

    // Default arguments: bit 1 replaces the id with "", bit 2 the error with null.
    public IdentificationChoosingPhotoItem(String str, StringResource stringResource, int defaults) {
        // Example: defaults 2 keeps str but sets error to null; defaults 0 keeps both arguments.
        this((defaults & 1) != 0 ? "" : str, (defaults & 2) != 0 ? null : stringResource);
    }
}
