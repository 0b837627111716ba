/*
 * Header list item holding an action type, a title resource and a button title number; equals
 * covers all three fields and matchesItem hands both items to equalsNullable. The constructor
 * refuses a null action type or title, while the button title is a plain int and needs no check.
 */
package orders.schedule.item;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.DraveTorTitleItem$DraveTorActionType;

public final class TitleItem implements ItemMatcher {
    public final DraveTorTitleItem$DraveTorActionType actionType;
    public final int actionButtonTitle;
    public final StringResource title;

    public TitleItem(DraveTorTitleItem$DraveTorActionType actionType, StringResource title, int actionButtonTitle) {
        // A null action type is reported under the name id, the same label that toString prints
        // for it.
        AppUtilsKt.checkNotNullParameter(actionType, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.actionType = actionType;
        this.title = title;
        this.actionButtonTitle = actionButtonTitle;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem)) {
            return false;
        }
        TitleItem titleItem = (TitleItem) obj;
        // The action types are compared by reference with ==, the titles through equalsNullable
        // and the button titles as int values; all three must agree.
        return this.actionType == titleItem.actionType && AppUtilsKt.equalsNullable(this.title, titleItem.title) && this.actionButtonTitle == titleItem.actionButtonTitle;
    }

    /**
     * Any TitleItem counts as the same content. A different title, action or button text is told
     * apart only by matchesItem through equals.
     */
    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof TitleItem;
    }

    public final int hashCode() {
        // The constructor's null check lets actionType.hashCode run here without a null guard.
        return Integer.hashCode(this.actionButtonTitle) + a_2.f(this.title, this.actionType.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DraveTorTitleItem(id=");
        sb2.append(this.actionType);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", actionButtonTitle=");
        return a_2.o(sb2, this.actionButtonTitle, ")");
    }
}
