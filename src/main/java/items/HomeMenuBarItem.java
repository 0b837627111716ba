/*
 * Immutable menu bar entry with a title, a numeric badge, an optional icon and a link.
 * matchesContent pairs entries by title alone, while matchesItem and equals also compare badge,
 * icon and link, so an entry whose badge changes still matches on content but not as a whole item.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core.domain.entity.IconModel;

public final class HomeMenuBarItem implements ItemMatcher {
    public final String title;
    public final int badge;
    public final IconModel icon;
    public final String link;

    /**
     * title and link are passed to checkNotNullParameter; icon is not, and hashCode treats a null
     * icon as 0.
     */
    public HomeMenuBarItem(final String title, final int badge,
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
        return item instanceof HomeMenuBarItem
                && AppUtilsKt.equalsNullable(((HomeMenuBarItem) item).title, this.title);
    }

    @Override
    public final String toString() {
        return "HomeMenuBarItem(title=" + this.title + ", badge=" + this.badge
                + ", icon=" + this.icon + ", link=" + this.link + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, title first and link last,
        // with link's hash added without a final multiply.
        int result = this.title.hashCode() * 31;
        result = a_2.a(this.badge, result, 31);
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        return this.link.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        // A HomeMenuBarSingleItem with identical fields is not equal to this, because the
        // instanceof check requires this exact class.
        if (this != o) {
            if (o instanceof HomeMenuBarItem) {
                HomeMenuBarItem other = (HomeMenuBarItem) o;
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
