package provider;

import app.inject.Provider2;
import app.inject.ProviderUtils;

/**
 * The app component's name for ProviderUtils.provider: one object for the component's life.
 */
public final class Providers {
    private Providers() {
    }

    public static Provider2 scoped(Provider2 delegate) {
        return ProviderUtils.provider(delegate);
    }
}
