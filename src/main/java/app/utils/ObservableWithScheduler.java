/*
 * Wraps a source Observable and, on each subscribe, subscribes the downstream observer to the
 * source through a kf.e_2 built from the held scheduler and the given TaskCallback. No other work
 * happens at subscribe time.
 */
package app.utils;

import app.tasks2.TaskCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;

import util.Checks;

public final class ObservableWithScheduler extends SourceObservable  {
    public final gf.a_2 mapper;
    public final gf.b_2 scheduler;

    public ObservableWithScheduler(Observable source, TaskCallback mapper) {
        super(source);
        // The scheduler is not a parameter; every instance uses Checks.DEFAULT_CALLBACK.
        this.scheduler = Checks.DEFAULT_CALLBACK;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ((Observable) this.source).subscribe(new kf.e_2(observer, this.scheduler, this.mapper));
    }
}
