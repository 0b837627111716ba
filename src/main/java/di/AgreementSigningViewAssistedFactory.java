package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the agreement signing screen's view model
 * (agreement2.AgreementSigningViewModelProvider): the screen builds the view model from its
 * company, agreement and signing-input arguments and the app component that this provider holds.
 */
public final class AgreementSigningViewAssistedFactory {
    public final SwitchingProvider component;

    public AgreementSigningViewAssistedFactory(SwitchingProvider component) {
        this.component = component;
    }
}
