/*
 * SelectHandle that passes each handleEvent call, with its event and integer argument unchanged,
 * straight to the wrapped CancellableContinuationImpl.
 */
package payment;

import app.coroutines2.CancellableContinuationImpl;
import app.coroutines2.SelectHandle;
import segments.SelectEvent;

public final class ForwardingHandle implements SelectHandle {
    public final CancellableContinuationImpl sink;

    public ForwardingHandle(CancellableContinuationImpl continuation) {
        this.sink = continuation;
    }

    @Override
    public final void handleEvent(SelectEvent selectEvent, int i) {
        this.sink.handleEvent(selectEvent, i);
    }
}
