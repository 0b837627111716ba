package app.di2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.core.AnalyticsManager;
import app.navigation.DeepLinkNavigator;

import banner.faq.PelsaTixFaqViewModel;

import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;

/**
 * The fragment component's factory of the system banner's FAQ dialog (PelsaTixFaqDialog): built by
 * SwitchingProvider case 39, which passes itself in.
 */
public final class ComponentRefN0 {
    public final SwitchingProvider switchingProvider;

    public ComponentRefN0(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /** The factory of the view model of the FAQ that the dialog's arguments hold (required). */
    public ViewModelProvider.Factory create(Bundle args) {
        PelsaTixFaqInfo info = args.getParcelable("FAQ_INFO_ARG_KEY");
        if (info == null) {
            throw new IllegalStateException("Parcelable with key FAQ_INFO_ARG_KEY must exist");
        }
        AppComponent component = switchingProvider.component;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PelsaTixFaqViewModel(info, (AnalyticsManager) component.primaryTrackerProvider.get(),
                        (DeepLinkNavigator) component.deepLinkNavigatorProvider.get());
            }
        };
    }
}
