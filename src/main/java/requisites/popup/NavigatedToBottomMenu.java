/*
 * Pop-up event asking to show a bottom menu with a title and a list of items. Its requestId is
 * always the fixed key "MENU_REQUISITE_TYPE_REQUEST_ID". SelectMenuItemSuspend compares against
 * that key to decide whether a selection belongs to this menu.
 */
package requisites.popup;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class NavigatedToBottomMenu implements PopUpEvent {
    public final String requestId;
    public final StringResource title;
    public final List menu;

    public NavigatedToBottomMenu(StringResource.Empty title, ArrayList menu) {
        // Only the title is null-checked; the menu list is stored as passed.
        AppUtilsKt.checkNotNullParameter(title, "title");
        // Changing this string would stop SelectMenuItemSuspend from reacting to selections made
        // in this menu.
        this.requestId = "MENU_REQUISITE_TYPE_REQUEST_ID";
        this.title = title;
        this.menu = menu;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToBottomMenu)) {
            return false;
        } else if (!AppUtilsKt.equalsNullable(this.requestId, ((NavigatedToBottomMenu) other).requestId)) {
            return false;
        } else if (!AppUtilsKt.equalsNullable(this.title, ((NavigatedToBottomMenu) other).title)) {
            return false;
        } else {
            return AppUtilsKt.equalsNullable(this.menu, ((NavigatedToBottomMenu) other).menu);
        }
    }

    public int hashCode() {
        int hash = this.requestId.hashCode() * 31;
        int combined = org.spongycastle.crypto.digests.a_2.f(this.title, hash, 31);
        // The menu hash is added last, after the request id and the title have been folded in.
        return this.menu.hashCode() + combined;
    }

    public String toString() {
        return TextHelpers.appendList(new StringBuilder("NavigatedToBottomMenu(requestId=").append(this.requestId)
                .append(", title=").append(this.title).append(", menu="), this.menu, ")");
    }
}
