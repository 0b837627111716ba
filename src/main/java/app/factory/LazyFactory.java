/*
 * Wraps the Lazy that kotlin's lazy builds in a new Lazy object that hands getValue and
 * isInitialized on to it.
 */
package app.factory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Other name of kotlin's lazy(mode, initializer); the value is kotlin's own Lazy. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode decides how first reads from several threads are synchronized.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new Lazy() {
            @Override
            public Object getValue() {
                // The first read runs the initializer; later reads return the stored value.
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
