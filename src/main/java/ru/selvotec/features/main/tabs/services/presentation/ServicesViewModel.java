/*
 * Backs a services screen with a list of ServiceItem entries, a loading flag and open, refresh and
 * error events. It draws on ProfileInteractor for its data access. The constructor only validates
 * its arguments and creates the holders, so nothing is fetched at construction.
 */
package ru.selvotec.features.main.tabs.services.presentation;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.home.tabs.profile.domain.ProfileInteractor;
import app.client.features.home.tabs.services.domain.entity.ServiceItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServicesViewModel extends BaseViewModel<ViewState> {
    public final BaseViewModel.StateLiveData<List<ServiceItem>> services;
    public final BaseViewModel.EventLiveData<Unit> openEvents;
    public final BaseViewModel.EventLiveData<Unit> refreshEvents;
    public final BaseViewModel.EventLiveData<Unit> errorEvents;
    public final BaseViewModel.StateLiveData<Boolean> isLoading;
    public final ProfileInteractor interactor;

    public ServicesViewModel(ProfileInteractor profileInteractor, AppRouter pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(profileInteractor, "profileInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.interactor = profileInteractor;
        // Built with null and 1 like every other holder here, so this class chooses no starting
        // value for the services list.
        this.services = new BaseViewModel.StateLiveData(null, 1);
        this.openEvents = new BaseViewModel.EventLiveData(null, 1);
        this.refreshEvents = new BaseViewModel.EventLiveData(null, 1);
        this.errorEvents = new BaseViewModel.EventLiveData(null, 1);
        this.isLoading = new BaseViewModel.StateLiveData(null, 1);
    }
}
