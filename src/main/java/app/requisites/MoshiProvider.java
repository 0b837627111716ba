/*
 * No-argument function that builds a default Moshi, with INSTANCE as the shared zero-arity object.
 */
package app.requisites;

import app.function.NullaryFunction;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Lambda;

public final class MoshiProvider extends Lambda implements NullaryFunction {
    public static final MoshiProvider INSTANCE = new MoshiProvider(0);

    public MoshiProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Each call builds a new Moshi, so callers that want a single instance must keep the
        // result.
        return new Moshi.Builder().build();
    }
}
