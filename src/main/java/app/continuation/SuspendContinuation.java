package app.continuation;

import app.coroutine2.PaymentResultMapper;

import kotlin.coroutines.Continuation;

import dg.c_2;

public final class SuspendContinuation extends c_2 {

    public final PaymentResultMapper machine;
    public Object result;
    public int label;

    public SuspendContinuation(PaymentResultMapper machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, while the low bits still hold the
        // state label.
        this.label |= Integer.MIN_VALUE;
        return this.machine.mapToDialog(null, this);
    }
}
