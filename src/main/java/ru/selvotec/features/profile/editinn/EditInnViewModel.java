/*
 * Backs a form for editing the inn value, with the loaded Profile, the entered text, a saving flag
 * and a save-enabled flag. Its last constructor step creates a LoadInnCoroutine with this view
 * model and false, after all holders exist.
 */
package ru.selvotec.features.profile.editinn;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.home.tabs.profile.domain.ProfileInteractor;
import app.client.features.home.tabs.profile.domain.entity.Profile;
import app.client.features.profile.editinn.LoadInnCoroutine;

import kotlin.jvm.internal.Intrinsics;

import g1.i.b.d;

public final class EditInnViewModel extends BaseViewModel<ViewState> {
    public final ProfileInteractor interactor;
    public final BaseViewModel.StateLiveData<Profile> profile;
    public final BaseViewModel.StateLiveData<Boolean> isSaving;
    public final BaseViewModel.StateLiveData<String> inn;
    public final BaseViewModel.StateLiveData<Boolean> isSaveEnabled;

    public EditInnViewModel(ProfileInteractor profileInteractor, AppRouter pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(profileInteractor, "profileInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.interactor = profileInteractor;
        this.profile = new BaseViewModel.StateLiveData(null, 1);
        // The only holder here built with an explicit starting value: isSaving begins as FALSE,
        // while the others use the null-and-1 construction.
        this.isSaving = new BaseViewModel.StateLiveData(Boolean.FALSE);
        this.inn = new BaseViewModel.StateLiveData(null, 1);
        this.isSaveEnabled = new BaseViewModel.StateLiveData(null, 1);
        g.a.a.a.y0.m.j1.c.m0(d.F(this), null, null, new LoadInnCoroutine(this, false, null), 3, null);
    }
}
