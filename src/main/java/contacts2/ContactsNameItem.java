/*
 * A list row that shows a name. matchesContent treats any two name rows as the same whatever their
 * text, while matchesItem and equals also need the same name.
 */
package contacts2;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ContactsNameItem implements ItemMatcher {
    public final String name;

    public ContactsNameItem(String str) {
        // The non-null check is what lets hashCode call name.hashCode without a guard.
        AppUtilsKt.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // For example, rows named A and B pass here but fail matchesItem.
        return itemMatcher instanceof ContactsNameItem;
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
        if (!(obj instanceof ContactsNameItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.name, ((ContactsNameItem) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("ContactsNameItem(name="), this.name, ")");
    }
}
