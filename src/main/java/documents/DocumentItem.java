/*
 * Holds a document's id and title as an immutable value that implements ItemMatcher, with
 * equality, hashing and toString built over both fields. matchesItem hands the whole object to
 * equalsNullable, while matchesContent only asks whether the other item is a DocumentItem with the
 * same documentId, so a retitled document still matches on content.
 */
package documents;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class DocumentItem implements ItemMatcher {
    public final String documentId;
    public final String documentTitle;

    public DocumentItem(String id, String title) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.documentId = id;
        this.documentTitle = title;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return (item instanceof DocumentItem)
                && AppUtilsKt.equalsNullable(this.documentId, ((DocumentItem) item).documentId);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("DocumentItem(id=").append(this.documentId).append(", title="), this.documentTitle, ")");
    }

    @Override
    public final int hashCode() {
        // Example: id "a" and title "b" give 97 * 31 + 98 = 3105; both fields are dereferenced
        // directly, so each must be non-null here.
        return this.documentId.hashCode() * 31 + this.documentTitle.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DocumentItem) {
                DocumentItem other = (DocumentItem) o;
                return AppUtilsKt.equalsNullable(this.documentId, other.documentId) && AppUtilsKt.equalsNullable(this.documentTitle, other.documentTitle);
            }

            return false;
        } else {
            return true;
        }
    }
}
