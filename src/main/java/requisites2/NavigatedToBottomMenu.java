/*
 * Event value naming a bottom menu to show: a non-null request id, a title and a list of menu
 * entries. Equality checks the request id, then the title, then the menu, and stops at the first
 * mismatch.
 */
package requisites2;

import app.support.AppUtilsKt;
import java.util.List;
import org.spongycastle.crypto.digests.a_2;
import ru.selvotec.core_utils.StringResource;
import unnamed.TextHelpers;

public final class NavigatedToBottomMenu implements RequisitesEvent {
    public final List menu;
    public final String requestId;
    public final StringResource title;

    /**
     * Only StringResource.Empty is accepted as the title, although the field itself has the wider
     * StringResource type.
     */
    public NavigatedToBottomMenu(String str, StringResource.Empty empty, List list) {
        AppUtilsKt.checkNotNullParameter(str, "requestId");
        AppUtilsKt.checkNotNullParameter(empty, "title");
        this.requestId = str;
        this.title = empty;
        this.menu = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToBottomMenu)) {
            return false;
        }
        NavigatedToBottomMenu navigatedToBottomMenu = (NavigatedToBottomMenu) obj;
        if (AppUtilsKt.equalsNullable(this.requestId, navigatedToBottomMenu.requestId)) {
            StringResource ownTitle = this.title;
            StringResource otherTitle = navigatedToBottomMenu.title;
            if (AppUtilsKt.equalsNullable(ownTitle, otherTitle)) {
                return AppUtilsKt.equalsNullable(this.menu, navigatedToBottomMenu.menu);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the request id hash, the title and the menu hash in that order; the title step
        // goes through a_2.d with the request id hash times 31.
        return this.menu.hashCode() + a_2.d(this.title, this.requestId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigatedToBottomMenu(requestId=");
        sb.append(this.requestId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", menu=");
        return TextHelpers.appendList(sb, this.menu, ")");
    }
}
