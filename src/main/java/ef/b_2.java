package ef;

/**
 * Short name of RxJava's Disposable, as app.queue.FusionQueue joins it with the queue operations
 * (RxJava's QueueDisposable).
 */
public interface b_2 extends io.reactivex.disposables.Disposable {
}
