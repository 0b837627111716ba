/*
 * Supplies the value behind BuiltInsHolder.loader: it asks ServiceLoader for registered
 * BuiltInsLoader implementations and returns the first one. When none is registered, it throws
 * IllegalStateException with a message pointing at stripped service files or a security manager.
 */
package app.builtins;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import java.util.ServiceLoader;
import kotlin.collections.CollectionsKt;

public final class BuiltInsLoaderProvider extends Lambda implements NullaryFunction {

    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider(0);

    @Override
    public final Object invoke() {
        // The interface's own class loader is used, so implementations visible to that loader are
        // found whatever the thread's context loader is.
        ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        AppUtilsKt.requireNotNullNamed(load, "implementations");
        // Only the first provider the iterator yields is used; any further registered
        // implementations are ignored.
        BuiltInsLoader builtInsLoader = (BuiltInsLoader) CollectionsKt.firstOrNull(load);
        if (builtInsLoader != null) {
            return builtInsLoader;
        }
        throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
    }

    public BuiltInsLoaderProvider(int i) {
        super(i);
    }
}
