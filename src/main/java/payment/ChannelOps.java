/*
 * Declares channel-style operations: cancelling with a cause, iterating received items, a select
 * clause, and receive or poll entry points that return untyped results.
 */
package payment;

import app.datastore.RetryLoopCoroutine;
import app.flow.AddressFormState;
import app.selects.StateHolder;

import java.util.concurrent.CancellationException;

public interface ChannelOps {
    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();

    StateHolder selectClause();

    Object receiveImpl(AddressFormState addressFormState);

    Object pollSelect(RetryLoopCoroutine retryLoopCoroutine);

    Object receiveOrClosed();
}
