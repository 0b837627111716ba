/*
 * Holds the banner items for the home screen's banner list module, with its type always
 * HomeModuleType.BANNER_LIST; equality and hashing use the list and the type.
 */
package valbelio;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class BannerListModuleModel {

    public final List items;

    public final HomeModuleType type;

    public BannerListModuleModel(ArrayList list) {
        // Only the constant type is checked; the list is stored as passed.
        HomeModuleType homeModuleType = HomeModuleType.BANNER_LIST;
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.items = list;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerListModuleModel)) {
            return false;
        }
        BannerListModuleModel bannerListModuleModel = (BannerListModuleModel) other;
        if (!AppUtilsKt.areEqual(this.items, bannerListModuleModel.items)) {
            return false;
        }
        return this.type == bannerListModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 plus the type hash.
        return this.type.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BannerListModuleModel(items=" + this.items + ", type=" + this.type + ")";
    }
}
