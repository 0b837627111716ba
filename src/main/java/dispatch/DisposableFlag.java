package dispatch;

/**
 * A Disposable that only records that it was disposed; its source reads disposed before each
 * signal.
 */
public final class DisposableFlag implements Disposable {
    public volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }
}
