/*
 * State holding the constructor's value, used at creation and after invalidate.
 */
package app.cache5;

public final class InitialState extends CacheState {
    public InitialState(Object value) {
        super(value);
    }
}
