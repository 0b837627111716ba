package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * One class in several roles, picked by the int its callers give it; the roles built here:
 * - 8: hands the statist sink the app's analytics client (the user's analytics identity), read
 *   each time the sink needs it.
 */
public final class IndexedCallback implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return target;
    }
}
