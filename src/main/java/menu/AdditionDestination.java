/*
 * Menu destination for the "more" section, bound to the nav_more id. Any AdditionDestination
 * equals any other and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class AdditionDestination extends MenuDestination {

    public static final AdditionDestination instance = new AdditionDestination(R.id.nav_more);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionDestination)) {
            return false;
        }

        // menuId plays no part in equality, so the class alone decides a match.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1657867707;
    }

    @Override
    public final String toString() {
        return "Addition";
    }

    public AdditionDestination(int menuId) {
        super(menuId);
    }
}
