package app.lazy;

/** Other name of kotlin.Lazy: a value computed on its first read and kept. */
public interface LazyValue extends kotlin.Lazy {
}
