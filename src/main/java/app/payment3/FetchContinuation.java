/*
 * Holds resume state for PaymentOptionsLoader.loadPaymentOptions: the resumed value, a state label
 * and a map slot, kept across suspension.
 */
package app.payment3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class FetchContinuation extends ContinuationImpl {
    public LinkedHashMap cache;
    public Object result;
    public int label;
    public final PaymentOptionsLoader source;

    public FetchContinuation(PaymentOptionsLoader paymentOptionsLoader, Continuation continuation) {
        super(continuation);
        this.source = paymentOptionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This follows Kotlin's coroutine convention, where a set sign bit on label tells the
        // callee that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadPaymentOptions(null, this);
    }
}
