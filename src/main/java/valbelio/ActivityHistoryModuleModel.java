/*
 * Holds one page of activity history applications for the home screen, together with a cursor
 * value; the type is always HomeModuleType.ACTIVE_HISTORY. As an ApplicationsSource it exposes the
 * list and cursor through getters. plus pairs this page with another wrapper in a
 * CombinedApplications. equals and hashCode use all three fields.
 */
package valbelio;

import app.applications.ApplicationsSource;
import app.applications.ApplicationsWrapper;
import app.applications.CombinedApplications;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class ActivityHistoryModuleModel implements ApplicationsSource {

    public final List applications;
    /**
     * May be null; equals accepts two null cursors as equal, and hashCode counts a null cursor as
     * 0.
     */
    public final Long nextCursor;

    public final HomeModuleType type;

    public ActivityHistoryModuleModel(ArrayList list, Long l4) {
        // The type is fixed here rather than passed in, so every instance reports ACTIVE_HISTORY;
        // the list and cursor are stored without a check.
        HomeModuleType homeModuleType = HomeModuleType.ACTIVE_HISTORY;
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.applications = list;
        this.nextCursor = l4;
        this.type = homeModuleType;
    }

    @Override
    public final List getApplications() {
        return this.applications;
    }

    @Override
    public final Long getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public final CombinedApplications plus(ApplicationsWrapper applicationsWrapper) {
        // Leaves this object unchanged; the result holds both this model and the given wrapper.
        AppUtilsKt.checkParameter(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplications(this, applicationsWrapper);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityHistoryModuleModel)) {
            return false;
        }
        ActivityHistoryModuleModel activityHistoryModuleModel = (ActivityHistoryModuleModel) other;
        if (!AppUtilsKt.areEqual(this.applications, activityHistoryModuleModel.applications)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.nextCursor, activityHistoryModuleModel.nextCursor)) {
            return false;
        }
        return this.type == activityHistoryModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The list hash times 31, plus the cursor hash or 0, times 31, plus the type hash.
        int iHashCode = this.applications.hashCode() * 31;
        Long l4 = this.nextCursor;
        return this.type.hashCode() + ((iHashCode + (l4 == null ? 0 : l4.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityHistoryModuleModel(applications=" + this.applications + ", nextCursor=" + this.nextCursor + ", type=" + this.type + ")";
    }
}
