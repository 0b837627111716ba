package plugins;

import io.reactivex.plugins.RxJavaPlugins;

/** RxJava's plugins under the short name that the operator copies call. */
public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    /** RxJavaPlugins.onError: an error that can no longer go downstream goes to the global handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
