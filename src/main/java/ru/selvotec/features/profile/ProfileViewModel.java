/*
 * Holds profile screen state: menu items, the loaded Profile, a loading flag, and events for pin,
 * name and INN editing, logout, errors and refresh. It combines ProfileInteractor, PushInteractor
 * and InputPinInteractor, and keeps the router both in the base class and in its own field. The
 * constructor only validates and stores these dependencies and creates the holders.
 */
package ru.selvotec.features.profile;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.features.auth.pin.domain.InputPinInteractor;
import app.client.features.home.tabs.profile.domain.ProfileInteractor;
import app.client.features.home.tabs.profile.domain.entity.Profile;
import app.client.features.profile.menu.ProfileItem;
import app.client.features.push.domain.interactor.PushInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileViewModel extends BaseViewModel<ProfileInteractor> {
    public final ProfileInteractor interactor;
    public final PushInteractor pushInteractor;
    public final BaseViewModel.StateLiveData<List<ProfileItem>> profileItems;
    public final BaseViewModel.StateLiveData<Profile> profileStatus;
    public final BaseViewModel.StateLiveData<Boolean> isLoading;
    /**
     * The pin event is the only one here with a Boolean payload; the edit, logout, error and
     * refresh events carry Unit.
     */
    public final BaseViewModel.EventLiveData<Boolean> pinEvents;
    public final BaseViewModel.EventLiveData<Unit> editFioEvents;
    public final BaseViewModel.EventLiveData<Unit> editInnEvents;
    public final BaseViewModel.EventLiveData<Unit> logoutEvents;
    public final BaseViewModel.EventLiveData<Unit> errorEvents;
    public final BaseViewModel.EventLiveData<Unit> refreshEvents;
    /**
     * Same instance that was passed to super, also kept as a public field so the router can be
     * reached directly from this class.
     */
    public final AppRouter router;
    public final InputPinInteractor inputPinInteractor;
    /**
     * The constructor never sets it, so it reads as 0 until its first assignment.
     */
    public long lastUpdate;

    public ProfileViewModel(ProfileInteractor profileInteractor, PushInteractor pushInteractor, AppRouter pinkman, InputPinInteractor inputPinInteractor) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(profileInteractor, "profileInteractor");
        Intrinsics.checkNotNullParameter(pushInteractor, "pushInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(inputPinInteractor, "inputPinInteractor");
        this.interactor = profileInteractor;
        this.pushInteractor = pushInteractor;
        this.router = pinkman;
        this.inputPinInteractor = inputPinInteractor;
        this.profileItems = new BaseViewModel.StateLiveData(null, 1);
        this.profileStatus = new BaseViewModel.StateLiveData(null, 1);
        this.isLoading = new BaseViewModel.StateLiveData(null, 1);
        this.pinEvents = new BaseViewModel.EventLiveData(null, 1);
        this.editFioEvents = new BaseViewModel.EventLiveData(null, 1);
        this.editInnEvents = new BaseViewModel.EventLiveData(null, 1);
        this.logoutEvents = new BaseViewModel.EventLiveData(null, 1);
        this.errorEvents = new BaseViewModel.EventLiveData(null, 1);
        this.refreshEvents = new BaseViewModel.EventLiveData(null, 1);
    }
}
