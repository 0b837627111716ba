/*
 * A LocationDataEvent that carries the ApplicationModel to open, rejected at construction if null.
 * Equality, hashing and the string form all depend on that single model, so two events for equal
 * models are interchangeable.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;

public final class NavigatedToApplicationDetails implements LocationDataEvent {
    public final ApplicationModel application;

    public NavigatedToApplicationDetails(ApplicationModel application) {
            AppUtilsKt.checkNotNullParameter(application, "application");
            this.application = application;
        }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToApplicationDetails)) return false;
        NavigatedToApplicationDetails that = (NavigatedToApplicationDetails) other;
        if (!AppUtilsKt.equalsNullable(this.application, that.application)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.application.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToApplicationDetails(application=" + this.application + ")";
    }
}
