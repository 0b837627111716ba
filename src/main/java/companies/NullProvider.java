/*
 * Nullary function that always returns null, shared through two static instances.
 */
package companies;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements NullaryFunction {
    public static final NullProvider nullProvider = new NullProvider(0);
    public static final NullProvider nullProviderAlt = new NullProvider(1);

    /**
     * The argument i is discarded, so both shared instances act the same.
     */
    public NullProvider(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
