/*
 * A contact row in a list, holding an optional icon from a URL, a title and a link. matchesContent
 * treats two rows as the same contact when their links are equal. matchesItem requires full
 * equality of icon, title and link.
 */
package contacts2;

import app.context3.ItemMatcher;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ContactItem implements ItemMatcher {
    public final IconResource icon;
    public final StringResource title;
    public final String link;

    /**
     * icon may be null; title and link are checked non-null, which hashCode relies on.
     */
    public ContactItem(IconResource.UrlSource iconResource, StringResource stringResource, String str) {
        AppUtilsKt.checkNotNullParameter(stringResource, "title");
        AppUtilsKt.checkNotNullParameter(str, "link");
        this.icon = iconResource;
        this.title = stringResource;
        this.link = str;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Only link is compared. For example, two items with link L and different titles pass here
        // but fail matchesItem.
        return itemMatcher instanceof ContactItem && AppUtilsKt.equalsNullable(((ContactItem) itemMatcher).link, this.link);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // The result follows equals below, so a row whose icon or title changed does not match.
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItem)) {
            return false;
        }
        ContactItem contactItem = (ContactItem) obj;
        // All three fields use a null-aware comparison, so two rows without icons can still be
        // equal.
        return AppUtilsKt.equalsNullable(this.icon, contactItem.icon) && AppUtilsKt.equalsNullable(this.title, contactItem.title) && AppUtilsKt.equalsNullable(this.link, contactItem.link);
    }

    @Override
    public final int hashCode() {
        // A null icon adds 0 to the hash; title and link are hashed directly.
        return this.link.hashCode() + org.spongycastle.crypto.digests.a_2.f(this.title, (this.icon == null ? 0 : this.icon.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        IconResource iconResource = this.icon;
        StringResource stringResource = this.title;
        String str = this.link;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ContactItem(icon=");
        sb2.append(iconResource);
        sb2.append(", title=");
        sb2.append(stringResource);
        sb2.append(", link=");
        return TextHelpers.appendTwo(sb2, str, ")");
    }
}
