/*
 * Home effect asking for navigation to one application's details. Two of them are equal exactly
 * when their ApplicationModel values are equal.
 */
package app.home.tax;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToApplicationDetails implements HomeEffect {

    public final ApplicationModel application;


    public NavigatedToApplicationDetails(ApplicationModel application) {
        // There is no null check here, so a null application is stored.
        this.application = application;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToApplicationDetails)) return false;
        NavigatedToApplicationDetails o = (NavigatedToApplicationDetails) other;
        if (!Intrinsics.areEqual(application, o.application)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // Dereferences application, so hashCode throws NullPointerException if it is null, while
        // equals still works.
        return application.hashCode();
    }


    @Override
    public final String toString() {
        return "NavigatedToApplicationDetails(application=" + application + ")";
    }
}
