/*
 * Declares the sending side: registering a result handler, closing with a cause, suspending and
 * non-suspending sends, and a closed-for-send check.
 */
package payment;

import kotlin.coroutines.Continuation;

public interface ReceiveOps {
    void register(PaymentResultHandler paymentResultHandler);

    boolean close(Throwable th);

    Object sendSuspend(Object obj, Continuation continuation);

    Object trySend(Object obj);

    boolean isClosedForSend();
}
