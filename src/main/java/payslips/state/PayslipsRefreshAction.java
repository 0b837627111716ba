/*
 * Stateless PayslipsAction, exposed as one shared INSTANCE that carries no data.
 */
package payslips.state;

public final class PayslipsRefreshAction implements PayslipsAction {
    public static final PayslipsRefreshAction INSTANCE = new PayslipsRefreshAction();
}
