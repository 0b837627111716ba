/*
 * Backs a form for editing first name, last name and patronymic, with the loaded Profile, a saving
 * flag and a save-enabled flag. The constructor creates every holder first and then passes a
 * LoadFioCoroutine built with this view model and false, as its final step.
 */
package ru.selvotec.features.profile.editfio;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.features.home.tabs.profile.domain.ProfileInteractor;
import app.client.features.home.tabs.profile.domain.entity.Profile;
import app.client.features.profile.editfio.LoadFioCoroutine;

import kotlin.jvm.internal.Intrinsics;

import g1.i.b.d;

public final class EditFioViewModel extends BaseViewModel<ProfileInteractor> {
    public final ProfileInteractor interactor;
    public final BaseViewModel.StateLiveData<Profile> profile;
    public final BaseViewModel.StateLiveData<Boolean> isSaving;
    public final BaseViewModel.StateLiveData<String> firstName;
    public final BaseViewModel.StateLiveData<String> lastName;
    public final BaseViewModel.StateLiveData<String> patronymic;
    public final BaseViewModel.StateLiveData<Boolean> isSaveEnabled;

    public EditFioViewModel(ProfileInteractor profileInteractor, AppRouter pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(profileInteractor, "profileInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.interactor = profileInteractor;
        this.profile = new BaseViewModel.StateLiveData(null, 1);
        this.isSaving = new BaseViewModel.StateLiveData(null, 1);
        this.firstName = new BaseViewModel.StateLiveData(null, 1);
        this.lastName = new BaseViewModel.StateLiveData(null, 1);
        this.patronymic = new BaseViewModel.StateLiveData(null, 1);
        this.isSaveEnabled = new BaseViewModel.StateLiveData(null, 1);
        // Comes after every holder is assigned, so the coroutine, which receives this, finds
        // firstName, lastName, patronymic and both flags already created.
        g.a.a.a.y0.m.j1.c.m0(d.F(this), null, null, new LoadFioCoroutine(this, false, null), 3, null);
    }
}
