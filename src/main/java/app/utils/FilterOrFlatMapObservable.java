/*
 * Wraps a source Observable and chooses between two subscribe paths by mode. Mode 0 subscribes the
 * source through a FilterMapObserver in filter mode, with source2 as its Predicate. Any other mode
 * gives the downstream a CheckPermissionContinuation, calls b on source2 with a CallbackWrapper
 * around this operator, and stores the Disposable that comes back in that parent.
 */
package app.utils;

import acquiring.cards.CardsProvider;

import callbacks.CallbackWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterOrFlatMapObservable  extends SourceObservable {
    public final Object source2;
    // 0 filters the source, any other value subscribes through the scheduler.
    public final int mode;

    public FilterOrFlatMapObservable(Observable source, CardsProvider source2, int mode) {
        super(source);
        this.mode = mode;
        this.source2 = source2;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        int mode = this.mode;
        Object obj = this.source2;

        switch (mode) {
            case 0:
                ((Observable) source).subscribe(new FilterMapObserver(observer, (Predicate) obj, 0));
                return;
            default:
                CheckPermissionContinuation parent = new CheckPermissionContinuation(observer);
                // onSubscribe comes first, so the downstream can dispose the parent before the
                // work starts. setOnce then stores the returned Disposable, or disposes it if the
                // parent was already disposed.
                observer.onSubscribe(parent);
                DisposableHelper.setOnce(parent, ((df.m_2) obj).b(new CallbackWrapper(this, 14, parent)));
                return;
        }
    }
}
