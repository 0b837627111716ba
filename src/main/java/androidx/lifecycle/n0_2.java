package androidx.lifecycle;

/** Short name of the library's Observer, as the code implements it: b receives each new value (onChanged). */
public interface n0_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
