package systembannerui;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;

/**
 * The system banner row of the home list: its title, message and style, and the optional button
 * and FAQ that it leads to.
 */
public final class PelsaTixItem implements ItemMatcher {
    public final String title;
    public final String message;
    public final String style;
    public final PelsaTixButton button;
    public final PelsaTixFaqInfo info;

    public PelsaTixItem(String title, String message, String style, PelsaTixButton button, PelsaTixFaqInfo info) {
        this.title = title;
        this.message = message;
        this.style = style;
        this.button = button;
        this.info = info;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        // The home list holds one system banner, so any banner row is the same row.
        return item instanceof PelsaTixItem;
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelsaTixItem)) {
            return false;
        }
        PelsaTixItem item = (PelsaTixItem) other;
        return AppUtilsKt.equalsNullable(title, item.title) && AppUtilsKt.equalsNullable(message, item.message)
                && AppUtilsKt.equalsNullable(style, item.style) && AppUtilsKt.equalsNullable(button, item.button)
                && AppUtilsKt.equalsNullable(info, item.info);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(title, message, style, button, info);
    }

    @Override
    public final String toString() {
        return "PelsaTixItem(title=" + title + ", message=" + message + ", style=" + style + ", button=" + button + ", info=" + info + ")";
    }
}
