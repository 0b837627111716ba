/*
 * A list row that shows a logo by URL. matchesContent treats any two logo rows as the same
 * whatever their URLs, while matchesItem and equals also need the same URL.
 */
package contacts2;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ContactsLogoItem implements ItemMatcher {
    public final String url;

    public ContactsLogoItem(String str) {
        // The non-null check is what lets hashCode call url.hashCode without a guard.
        AppUtilsKt.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // For example, rows with URLs A and B pass here but fail matchesItem.
        return itemMatcher instanceof ContactsLogoItem;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsLogoItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.url, ((ContactsLogoItem) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("ContactsLogoItem(url="), this.url, ")");
    }
}
