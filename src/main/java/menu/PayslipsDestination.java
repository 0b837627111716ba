/*
 * Menu destination for payslips, bound to the documents graph id. Any instance equals any other of
 * this class and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class PayslipsDestination extends MenuDestination {

    public static final PayslipsDestination instance = new PayslipsDestination(R.id.documents_graph);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Acts and document management share the same id, yet this class check keeps them unequal.
        if (!(obj instanceof PayslipsDestination)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 957148884;
    }

    @Override
    public final String toString() {
        return "Payslips";
    }

    public PayslipsDestination(int menuId) {
        super(menuId);
    }
}
