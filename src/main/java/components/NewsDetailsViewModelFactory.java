package components;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the news details screen (NewsDetailsFragment): built by
 * SwitchingProvider case 26, which passes itself in.
 */
public final class NewsDetailsViewModelFactory {
    public final SwitchingProvider component;

    public NewsDetailsViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
