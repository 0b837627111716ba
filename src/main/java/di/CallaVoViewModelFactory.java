package di;

import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the company terms screen (CallaVoFragment): built by
 * SwitchingProvider case 44, which passes itself in.
 */
public final class CallaVoViewModelFactory {
    public final SwitchingProvider component;

    public CallaVoViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
