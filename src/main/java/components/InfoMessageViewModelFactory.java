package components;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the info message screen's view model
 * (app.rating.InfoMessageViewModelProvider): the screen builds the view model from its
 * "infoMessage" argument and the app component that this provider holds.
 */
public final class InfoMessageViewModelFactory {
    public final SwitchingProvider provider;

    public InfoMessageViewModelFactory(SwitchingProvider provider) {
        this.provider = provider;
    }
}
