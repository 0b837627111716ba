/*
 * Wraps a SyncWorker delegate, supplied as a ButtonClickListener, in a coroutine-backed waiter
 * built on AbstractChannel. Iteration, select, receive and send calls are forwarded unchanged to
 * that delegate. Cancellation and closing are coordinated between the delegate and this object's
 * own coroutine state. Cancelling normally enters through cancel, which supplies a default cause
 * when needed. It then calls cancelSelf, which cancels the delegate before cancelling this
 * coroutine.
 */
package payment;

import app.coroutines2.AbstractChannel;
import app.coroutines2.JobCancellationException;
import app.datastore.RetryLoopCoroutine;
import app.flow.AddressFormState;
import app.selects.StateHolder;
import app.support.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import execution.CoroutineContext;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingWaiter extends AbstractChannel implements PaymentWaiter, SyncWorker {
    public final SyncWorker delegate;

    public DelegatingWaiter(CoroutineContext coroutineContext, ButtonClickListener listener) {
        super(coroutineContext, true);
        this.delegate = listener;
    }

    @Override
    public final void cancelSelf(CancellationException cause) {
        delegate.cancel(cause);
        cancelCoroutine(cause);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A repeated cancel returns here once this coroutine is cancelled, so this method cancels
        // the delegate no more than once.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException carrying cancellationMessage()
        // and this waiter, so cancelSelf gets a non-null cause from this path.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelSelf(cancellationException);
    }

    @Override
    public final void register(PaymentResultHandler paymentResultHandler) {
        delegate.register(paymentResultHandler);
    }

    @Override
    public final boolean close(Throwable th) {
        return delegate.close(th);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final ChannelIterator iterator() {
        return delegate.iterator();
    }

    @Override
    public final StateHolder selectClause() {
        return delegate.selectClause();
    }

    @Override
    public final Object receiveImpl(AddressFormState addressFormState) {
        Object objL = delegate.receiveImpl(addressFormState);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objL;
    }

    @Override
    public final void onClosed(Throwable th, boolean z) {
        // If delegate.close returns true, or the flag z is set, the cause counts as handled.
        // Otherwise it is passed to AppUtilsKt.handleCoroutineException with this waiter's
        // context.
        if (delegate.close(th) || z) {
            return;
        }
        AppUtilsKt.handleCoroutineException(this.context, th);
    }

    @Override
    public final void onCancellationRequested(Object obj) {
        Unit unit = (Unit) obj;
        // A cancellation request closes the delegate with no cause; the Unit argument carries no
        // data.
        delegate.close(null);
    }

    @Override
    public final Object pollSelect(RetryLoopCoroutine retryLoopCoroutine) {
        return delegate.pollSelect(retryLoopCoroutine);
    }

    @Override
    public final Object receiveOrClosed() {
        return delegate.receiveOrClosed();
    }

    @Override
    public final Object sendSuspend(Object obj, Continuation continuation) {
        return delegate.sendSuspend(obj, continuation);
    }

    @Override
    public final Object trySend(Object obj) {
        return delegate.trySend(obj);
    }

    @Override
    public final boolean isClosedForSend() {
        return delegate.isClosedForSend();
    }
}
