/*
 * Immutable menu bar entry with a title, a numeric badge, an optional icon and a link, matched on
 * content by title alone while matchesItem and equals compare all four fields. It carries the same
 * fields as HomeMenuBarItem, but the instanceof checks in equals and matchesContent keep the two
 * types from matching each other.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core.domain.entity.IconModel;

public final class HomeMenuBarSingleItem implements ItemMatcher {
    public final String title;
    public final int badge;
    public final IconModel icon;
    public final String link;

    /**
     * title and link are passed to checkNotNullParameter; a null icon is allowed and contributes 0
     * to hashCode.
     */
    public HomeMenuBarSingleItem(final String title, final int badge,
                                 final IconModel icon, final String link) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(link, "link");
        this.title = title;
        this.badge = badge;
        this.icon = icon;
        this.link = link;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return item instanceof HomeMenuBarSingleItem
                && AppUtilsKt.equalsNullable(((HomeMenuBarSingleItem) item).title, this.title);
    }

    @Override
    public final String toString() {
        return "HomeMenuBarSingleItem(title=" + this.title + ", badge=" + this.badge
                + ", icon=" + this.icon + ", link=" + this.link + ")";
    }

    @Override
    public final int hashCode() {
        // Example: title "a", badge 0, null icon and link "b" reach 97 * 31 = 3007 before the
        // badge step through a_2.a; link's 98 is then added last, with no multiply.
        int result = this.title.hashCode() * 31;
        result = a_2.a(this.badge, result, 31);
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        return this.link.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomeMenuBarSingleItem) {
                HomeMenuBarSingleItem other = (HomeMenuBarSingleItem) o;
                return AppUtilsKt.equalsNullable(this.title, other.title)
                        && this.badge == other.badge
                        && AppUtilsKt.equalsNullable(this.icon, other.icon)
                        && AppUtilsKt.equalsNullable(this.link, other.link);
            }

            return false;
        } else {
            return true;
        }
    }
}
