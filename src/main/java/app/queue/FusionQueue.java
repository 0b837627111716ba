package app.queue;

import io.reactivex.disposables.Disposable;

/**
 * Joins Disposable with the plain queue operations and adds an int-based fusion request.
 */
public interface FusionQueue extends Disposable, SimpleQueue {
    int requestFusion(int mode);
}
