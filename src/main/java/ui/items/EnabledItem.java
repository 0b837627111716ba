/*
 * A TextItemBase variant that accepts only an IntResource text and is compared and hashed through
 * its own reference to it.
 */
package ui.items;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class EnabledItem extends TextItemBase {
    public final StringResource text3;

    /**
     * Unlike DisabledItem, no null check is made here. text3 repeats what the base stores, and it
     * is what getText, equals and hashCode read.
     */
    public EnabledItem(StringResource.IntResource text) {
        super(text);
        this.text3 = text;
    }

    @Override // ui.items.TextItemBase
    public final StringResource getText() {
        return this.text3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.text3, ((EnabledItem) other).text3);
    }

    public final int hashCode() {
        return this.text3.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("Enabled(text="), this.text3, ")");
    }
}
