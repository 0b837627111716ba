package support;

import reactive.single.SingleObserver;

/**
 * Base of the single-value sources of reactive.single (CallableSingle, SwitchSingle): subscribe
 * hands the observer to the source's own subscribeActual.
 */
public abstract class AbstractSingle {
    public final void subscribe(SingleObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(SingleObserver observer);
}
