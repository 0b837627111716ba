/*
 * Home screen competition module holding a title, an icon string and a ButtonModel, with its type
 * always HomeModuleType.COMPETITION. All four fields take part in equals, hashCode and toString.
 */
package valbelio;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class CompetitionModuleModel {

    public final String title;
    public final String icon;
    public final ButtonModel button;
    public final HomeModuleType type;

    public CompetitionModuleModel(String title, String icon, ButtonModel buttonModel) {
        // title, icon and the fixed type are checked; the button is stored without a check.
        HomeModuleType homeModuleType = HomeModuleType.COMPETITION;
        AppUtilsKt.checkParameter(title, "title");
        AppUtilsKt.checkParameter(icon, "icon");
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.title = title;
        this.icon = icon;
        this.button = buttonModel;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionModuleModel)) {
            return false;
        }
        CompetitionModuleModel competitionModuleModel = (CompetitionModuleModel) other;
        if (!AppUtilsKt.areEqual(this.title, competitionModuleModel.title)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.icon, competitionModuleModel.icon)) {
            return false;
        }
        // The buttons are compared with ButtonModel.equals through areEqual, so two equal text and
        // deep link pairs match.
        if (!AppUtilsKt.areEqual(this.button, competitionModuleModel.button)) {
            return false;
        }
        return this.type == competitionModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // Combines the title, icon, button and type hashes in that order; the button's hashCode is
        // called directly, with no null case.
        return this.type.hashCode() + ((this.button.hashCode() + h7_2.c(this.icon, this.title.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CompetitionModuleModel(title=" + this.title + ", icon=" + this.icon + ", button=" + this.button + ", type=" + this.type + ")";
    }
}
