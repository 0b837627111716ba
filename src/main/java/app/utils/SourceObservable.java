/*
 * Base for operators that wrap one upstream ObservableSource, kept in a final field that
 * subclasses subscribe to from subscribeActual.
 */
package app.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class SourceObservable  extends Observable {
    public final ObservableSource source;

    public SourceObservable(ObservableSource source) {
        this.source = source;
    }
}
