/*
 * Holds the home menu bar items, with its type always HomeModuleType.MENU_BAR; equality and
 * hashing use the list and the type.
 */
package valbelio;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class MenuBarModuleModel {

    public final List items;

    public final HomeModuleType type;

    public MenuBarModuleModel(ArrayList list) {
        // Only the constant type is checked; the list is stored as given.
        HomeModuleType homeModuleType = HomeModuleType.MENU_BAR;
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.items = list;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuBarModuleModel)) {
            return false;
        }
        MenuBarModuleModel menuBarModuleModel = (MenuBarModuleModel) other;
        if (!AppUtilsKt.areEqual(this.items, menuBarModuleModel.items)) {
            return false;
        }
        return this.type == menuBarModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 plus the type hash.
        return this.type.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MenuBarModuleModel(items=" + this.items + ", type=" + this.type + ")";
    }
}
