/*
 * Service interface that BuiltInsLoaderProvider looks up through ServiceLoader; its constant
 * exposes the shared holder.
 */
package app.builtins;

public interface BuiltInsLoader {
    BuiltInsHolder holder = BuiltInsHolder.INSTANCE;
}
