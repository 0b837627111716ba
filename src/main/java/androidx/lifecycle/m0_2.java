package androidx.lifecycle;

/**
 * Short name of the library's MutableLiveData, as the code calls it: j sets the value, k posts it,
 * d reads it.
 */
public class m0_2<T> extends MutableLiveData<T> {
    public m0_2() {
        super();
    }

    public final void j(T value) {
        setValue(value);
    }

    public final void k(T value) {
        postValue(value);
    }

    public final T d() {
        return getValue();
    }
}
