/*
 * Shared singleton MainFormResult meaning the payment form returned nothing recognizable.
 */
package payment.mainform;

import results.EmptyResult;

public final class EmptyMainFormResult extends MainFormResult implements EmptyResult {
    public static final EmptyMainFormResult instance;

    static {
        instance = new EmptyMainFormResult();
    }
}
