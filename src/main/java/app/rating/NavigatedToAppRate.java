/*
 * Navigation action to the app-rating screen, carrying the title to show as a string resource.
 */
package app.rating;

import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;
import ru.selvotec.core_utils.StringResource;

public final class NavigatedToAppRate implements NavigationAction {
    public final StringResource title;

    /**
     * The constructor accepts only the IntResource variant, although the field is typed as the
     * broader StringResource.
     */
    public NavigatedToAppRate(StringResource.IntResource title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAppRate)) {
            return false;
        }
        NavigatedToAppRate navigatedToAppRate = (NavigatedToAppRate) obj;
        // The title is the only field, so two actions with equal titles are equal.
        if (!AppUtilsKt.equalsNullable(this.title, navigatedToAppRate.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the title alone, which keeps it in line with equals.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("NavigatedToAppRate(title="), this.title, ")");
    }
}
