/*
 * Holds a shared singleton and a lazily built loader, whose initializer is BuiltInsLoaderProvider
 * and whose thread-safety mode is PUBLICATION.
 */
package app.builtins;

import app.factory.LazyFactory;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public final class BuiltInsHolder {
    public static final BuiltInsHolder INSTANCE = new BuiltInsHolder();
    public static final Lazy loader = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderProvider.INSTANCE);
}
