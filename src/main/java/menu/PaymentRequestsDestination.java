/*
 * Menu destination for payment requests, bound to the nav_applications id. Any instance equals any
 * other of this class and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class PaymentRequestsDestination extends MenuDestination {

    public static final PaymentRequestsDestination instance = new PaymentRequestsDestination(R.id.nav_applications);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequestsDestination)) {
            return false;
        }

        // menuId is not compared, so two instances with different ids still match.
        return true;
    }

    @Override
    public final int hashCode() {
        return 939345025;
    }

    @Override
    public final String toString() {
        return "PaymentRequests";
    }

    public PaymentRequestsDestination(int menuId) {
        super(menuId);
    }
}
