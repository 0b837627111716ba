/*
 * Stateless PayslipsAction, exposed as one shared INSTANCE that carries no data.
 */
package payslips.state;

public final class PayslipsLoadMoreAction implements PayslipsAction {
    public static final PayslipsLoadMoreAction INSTANCE = new PayslipsLoadMoreAction();
}
