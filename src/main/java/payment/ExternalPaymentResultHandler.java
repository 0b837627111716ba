/*
 * Resumes a suspended coroutine from a one-argument callback, with the branch chosen by kind. Kind
 * 3 takes a payment-state response, logs its order id, status, payment id and amount, and resumes
 * with the status as text. Kind 4 logs an exception and resumes with it as a failure. Kind 5
 * resumes with a success result when a callback event arrives. Each instance holds one kind and
 * one continuation.
 */
package payment;

import app.coroutines2.CancellableContinuation;
import app.coroutines2.CancellableContinuationImpl;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.timer.LogRouter;
import kotlin.Unit;
import events.CallbackEvent;
import logging.AppLogger;
import results.SuccessResult;
import kotlin.jvm.internal.Lambda;
import unnamed.TextHelpers;

import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.responses.GetStateResponse;
import kotlin.ResultKt;

// Out of the build: the roles of PaymentResultHandler that no file constructs and that need classes
// no file holds (the acquiring payment-state callbacks, kinds 3-4, and the callback event, kind 5).
public final class ExternalPaymentResultHandler extends Lambda implements UnaryFunction {
    /**
     * Set once at construction; it picks the branch in invoke, so a single class serves several
     * callbacks.
     */
    public final int kind;
    public final CancellableContinuation continuation;

    public ExternalPaymentResultHandler(CancellableContinuationImpl continuation, int kind) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        CancellableContinuation cancellableContinuation = this.continuation;
        switch (i) {
            case 3:
                GetStateResponse it3 = (GetStateResponse) obj;
                AppUtilsKt.checkNotNullParameter(it3, "it");
                ResponseStatus status = it3.getStatus();
                LogRouter logRouter = AppLogger.INSTANCE;
                logRouter.setTag("TinkoffAcquiringHolder");
                logRouter.info(TextHelpers.concat("STATUS orderId: ", it3.getOrderId()));
                logRouter.setTag("TinkoffAcquiringHolder");
                logRouter.info("STATUS status: " + status);
                logRouter.setTag("TinkoffAcquiringHolder");
                logRouter.info("STATUS paymentId: " + it3.getPaymentId());
                logRouter.setTag("TinkoffAcquiringHolder");
                logRouter.info("STATUS amount: " + it3.getAmount());
                // A null status resumes nothing and throws instead, so the continuation stays
                // suspended and the callback's caller gets the exception.
                if (status != null) {
                    cancellableContinuation.resume(status.toString(), null);
                    return unit;
                }
                throw new IllegalStateException("Payment status can not be null".toString());
            case 4:
                Exception e = (Exception) obj;
                AppUtilsKt.checkNotNullParameter(e, "it");
                LogRouter logRouter2 = AppLogger.INSTANCE;
                logRouter2.setTag("TinkoffAcquiringHolder");
                logRouter2.logThrowable(e);
                // createFailure wraps e, so resumeWith makes the suspended caller throw it.
                cancellableContinuation.resumeWith(ResultKt.createFailure(e));
                return unit;
            case 5:
                CallbackEvent it4 = (CallbackEvent) obj;
                SuccessResult success = SuccessResult.INSTANCE;
                cancellableContinuation.resumeWith(success);
                return unit;
            // Any other kind leaves the continuation untouched and returns Unit.
            default:
                return unit;
        }
    }
}
