package app.di2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.referrals.ReferralsInviteeFilterViewModel;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;

/**
 * Built by SwitchingProvider case 30, which passes itself in as component: the fragment component's
 * factory of the referrals invitee filter (GeneratedComponentFragment variant 3).
 */
public final class ComponentFactory30 {

    public final SwitchingProvider component;

    public ComponentFactory30(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * The factory of the filter's view model, starting from the status that the list had chosen
     * (REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY, which SideEffectHandler kind 6 sets; none when absent).
     */
    public ViewModelProvider.Factory create(Fragment fragment) {
        Bundle args = fragment.getArguments();
        InviteeStatus status = args != null ? (InviteeStatus) args.getParcelable("REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY") : null;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ReferralsInviteeFilterViewModel(status);
            }
        };
    }
}
