/*
 * Single-method callback that maps one untyped value to another.
 */
package app.callbacks;

public interface Transformer {
    Object apply(Object value);
}
