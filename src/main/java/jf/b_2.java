package jf;

/** Short name of RxJava's ScalarCallable: a source whose one value (or none) call() gives at once. */
public interface b_2<T> extends io.reactivex.internal.fuseable.ScalarCallable<T> {
}
