/*
 * Base for message rows that carry a drawable id and a colour id. The message itself is supplied
 * by subclasses through getMessage.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

public abstract class InfoMessageItem implements ItemMatcher {
    public final int iconRes;
    public final int colorRes;

    public InfoMessageItem(int iconRes, int colorRes, StringResource message) {
        // message is null-checked but not stored; each subclass keeps its own field.
        AppUtilsKt.checkNotNullParameter(message, "message");
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public abstract StringResource getMessage();

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Any two info messages match on content, even a success message and a warning, because
        // only the base type is checked.
        return other instanceof InfoMessageItem;
    }
}
