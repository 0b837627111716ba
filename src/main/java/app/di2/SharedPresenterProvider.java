/*
 * Builds a new SharedPresenter on every get call; FeatureComponent wraps this provider with
 * ProviderUtils.provider.
 */
package app.di2;

import app.components.SharedPresenter;
import app.inject.Provider2;

public final class SharedPresenterProvider implements Provider2 {
    @Override
    public Object get() {
        return new SharedPresenter();
    }
}
