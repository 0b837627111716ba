/*
 * Turns one callback argument into the resumption of a single continuation, then returns Unit to
 * the caller. Kinds 0 and 1 cast the argument (to Throwable or Void) and resume with Unit whatever
 * it holds. Kind 2 resumes with the token string, or with a failure when that string is empty. Any
 * other kind resumes with Unit, but only while the continuation is still active.
 */
package payment;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

/**
 * Callback adapter that resumes one continuation; kind picks how the callback argument becomes the
 * result. (The acquiring-state roles, kinds 3-4, and the callback-event role, kind 5, that no file
 * constructs stand in ExternalPaymentResultHandler, out of the build.)
 */
public final class PaymentResultHandler extends Lambda implements UnaryFunction {
    public final int kind;
    public final CancellableContinuation continuation;

    public PaymentResultHandler(CancellableContinuationImpl continuation, int kind) {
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
            case 0:
                Throwable it = (Throwable) obj;
                cancellableContinuation.resumeWith(unit);
                return unit;
            case 1:
                Void it2 = (Void) obj;
                cancellableContinuation.resumeWith(unit);
                return unit;
            case 2:
                String token = (String) obj;
                AppUtilsKt.requireNotNull(token);
                // Example: "" has length 0, so the waiting code receives a failure wrapping
                // Exception("Token is empty"); "abc" resumes it with "abc".
                cancellableContinuation.resumeWith(token.length() <= 0 ? ResultKt.createFailure(new Exception("Token is empty")) : token);
                return unit;
            default:
                Unit it5 = (Unit) obj;
                AppUtilsKt.checkNotNullParameter(it5, "it");
                AppUtilsKt.checkNotNullParameter(cancellableContinuation, "<this>");
                // This is the one branch that checks isActive first, so it does nothing once the
                // continuation has already been resumed or cancelled.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(unit);
                }
                return unit;
        }
    }
}
