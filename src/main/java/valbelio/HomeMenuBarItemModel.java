/*
 * A single home menu bar entry holding a title, an int badge, an optional IconModel and a link.
 * All four fields take part in equality, hashing and toString.
 */
package valbelio;

import app.support.AppUtilsKt;

import ru.selvotec.core.domain.entity.IconModel;

public final class HomeMenuBarItemModel {

    public final String title;

    public final int badge;

    public final IconModel icon;

    public final String link;

    public HomeMenuBarItemModel(String title, int badge, IconModel iconModel, String link) {
        // title and link are checked; icon may be null, and badge is a plain int with no range
        // check.
        AppUtilsKt.checkParameter(title, "title");
        AppUtilsKt.checkParameter(link, "link");
        this.title = title;
        this.badge = badge;
        this.icon = iconModel;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeMenuBarItemModel)) {
            return false;
        }
        HomeMenuBarItemModel homeMenuBarItemModel = (HomeMenuBarItemModel) other;
        if (!AppUtilsKt.areEqual(this.title, homeMenuBarItemModel.title)) {
            return false;
        }
        if (this.badge != homeMenuBarItemModel.badge) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.icon, homeMenuBarItemModel.icon)) {
            return false;
        }
        return AppUtilsKt.areEqual(this.link, homeMenuBarItemModel.link);
    }

    @Override
    public final int hashCode() {
        // Starts from the title hash times 31 combined with the badge. The icon hash, or 0 when
        // icon is null, is added and the sum multiplied by 31, and the link hash is added last.
        int badgeHash = org.spongycastle.crypto.digests.a_2.a(this.badge, this.title.hashCode() * 31, 31);
        IconModel iconModel = this.icon;
        return this.link.hashCode() + ((badgeHash + (iconModel == null ? 0 : iconModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HomeMenuBarItemModel(title=" + this.title + ", badge=" + this.badge + ", icon=" + this.icon + ", link=" + this.link + ")";
    }
}
