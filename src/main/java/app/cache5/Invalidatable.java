/*
 * Single-method contract for objects that can drop their cached data.
 */
package app.cache5;

public interface Invalidatable {
    void invalidate();
}
