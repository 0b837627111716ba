/*
 * A TextItemBase variant for disabled-state text, which compares and hashes by its own reference
 * to that text.
 */
package ui.items;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class DisabledItem extends TextItemBase {
    public final StringResource text2;

    /**
     * The text goes to the base and is also kept in text2, which getText, equals and hashCode
     * read. The null check runs only after super has stored the value.
     */
    public DisabledItem(StringResource text) {
        super(text);
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text2 = text;
    }

    @Override // ui.items.TextItemBase
    public final StringResource getText() {
        return this.text2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.text2, ((DisabledItem) other).text2);
    }

    public final int hashCode() {
        return this.text2.hashCode();
    }

    public final String toString() {
        // The label printed is "Disabled", not the class name.
        return h7_2.k(new StringBuilder("Disabled(text="), this.text2, ")");
    }
}
