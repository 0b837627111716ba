package di;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.referrals.ReferralsViewModel;
import referrals.ReferralsRepository;

/**
 * The fragment component's factory of the referrals list screen (ReferralsFragment): built by
 * SwitchingProvider case 31, which passes itself in.
 */
public final class ReferralsFactory {
    public final SwitchingProvider component;

    public ReferralsFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The factory of the view model of the referral line that the screen's arguments name
     * (REFERRALS_LINE_ARG_KEY, which the lines screen's effect sets; the first line when absent).
     */
    public ViewModelProvider.Factory create(Fragment fragment) {
        Bundle args = fragment.getArguments();
        int line = args != null ? args.getInt("REFERRALS_LINE_ARG_KEY", 1) : 1;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                AppComponent app = component.component;
                return (T) new ReferralsViewModel(ReferralsRepository.of(app), ((Context) app.contextProvider.get()).getResources(), line);
            }
        };
    }
}
