/*
 * Error outcome of the main payment form, holding the throwable plus an optional error code and
 * payment id.
 */
package payment.mainform;

import results.ErrorResult;
import app.support.AppUtilsKt;

public final class MainFormErrorResult extends MainFormResult implements ErrorResult {
    public final Throwable error;
    public final Integer errorCode;
    public final Long paymentId;

    public MainFormErrorResult(Integer errorCode, Long paymentId, Throwable error) {
        super();
        // Only error is checked for null; errorCode and paymentId may be null.
        AppUtilsKt.checkNotNullParameter(error, "error");
        this.error = error;
        this.errorCode = errorCode;
        this.paymentId = paymentId;
    }

    @Override  // results.ErrorResult
    public final Throwable getError() {
        return this.error;
    }
}
