/*
 * Menu destination for the profile, bound to the nav_profile id. Any ProfileDestination equals any
 * other and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class ProfileDestination extends MenuDestination {

    public static final ProfileDestination instance = new ProfileDestination(R.id.nav_profile);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDestination)) {
            return false;
        }

        // The class alone decides equality, and the stored menuId is never compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return 785040704;
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    public ProfileDestination(int menuId) {
        super(menuId);
    }
}
