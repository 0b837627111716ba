package androidx.lifecycle;

/**
 * Short name of the library's MediatorLiveData, as the code calls it: f observes forever, i
 * removes an observer, j sets the value, k posts it, l adds a source.
 */
public class k0_2<T> extends MediatorLiveData<T> {
    public k0_2() {
        super();
    }

    public void f(Observer observer) {
        observeForever(observer);
    }

    public void i(Observer observer) {
        removeObserver(observer);
    }

    public void j(T value) {
        setValue(value);
    }

    /**
     * Posts the value to the main thread and sets it there through j, so a subclass that arms its
     * observers in j sees posted values too.
     */
    public void k(T value) {
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().postToMainThread(() -> j(value));
    }

    public final void l(LiveData source, Observer observer) {
        addSource(source, observer);
    }
}
