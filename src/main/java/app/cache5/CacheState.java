/*
 * Base holder of one immutable cached value, shared by both state kinds.
 */
package app.cache5;

public abstract class CacheState {
    public final Object value;

    public CacheState(Object value) {
        this.value = value;
    }
}
