/*
 * Menu destination for vacations, bound to the nav_vacations id. Any VacationsDestination equals
 * any other and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class VacationsDestination extends MenuDestination {

    public static final VacationsDestination instance = new VacationsDestination(R.id.nav_vacations);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacationsDestination)) {
            return false;
        }

        // Equality rests on the class only, and the stored menuId is ignored.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1206129907;
    }

    @Override
    public final String toString() {
        return "Vacations";
    }

    public VacationsDestination(int menuId) {
        super(menuId);
    }
}
