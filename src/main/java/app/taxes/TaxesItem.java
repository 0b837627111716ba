/*
 * Models a tax row as a title resource plus a value string, with equals and hashCode over both
 * fields. For ItemMatcher, matchesItem uses AppUtilsKt.equalsNullable against this object.
 * matchesContent only checks the type.
 */
package app.taxes;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

import ru.selvotec.core_utils.StringResource;

public final class TaxesItem implements ItemMatcher {
    public final StringResource title;
    public final String value;

    public TaxesItem(String value, StringResource.StringRes title) {
        AppUtilsKt.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        // Any TaxesItem matches on content, whatever its title or value, and every other
        // ItemMatcher type never does.
        return item instanceof TaxesItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxesItem)) {
            return false;
        }
        TaxesItem taxesItem = (TaxesItem) obj;
        StringResource stringRes = taxesItem.title;
        if (!AppUtilsKt.equalsNullable(this.title, stringRes)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.value, taxesItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal items always hash alike because both fields take part; for example, a title hash
        // of 2 and a value hash of 5 give 2 * 31 + 5 = 67.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaxesItem(title=" + this.title + ", value=" + this.value + ")";
    }
}
