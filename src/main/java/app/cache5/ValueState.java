/*
 * State holding a value stored through CachedValue.set.
 */
package app.cache5;

public final class ValueState extends CacheState {
    public ValueState(Object value) {
        super(value);
    }
}
