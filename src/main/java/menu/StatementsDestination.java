/*
 * Menu destination for statements, bound to the nav_statements id. Any StatementsDestination
 * equals any other and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class StatementsDestination extends MenuDestination {

    public static final StatementsDestination instance = new StatementsDestination(R.id.nav_statements);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementsDestination)) {
            return false;
        }

        // menuId takes no part in equality, so differently built instances still compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1938329069;
    }

    @Override
    public final String toString() {
        return "Statements";
    }

    public StatementsDestination(int menuId) {
        super(menuId);
    }
}
