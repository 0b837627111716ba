/*
 * Holds the login screen's loading flag, button-enabled state and error-message event, and keeps
 * the AuthInteractor in a field. Both constructor arguments are checked for null, and pinkman goes
 * to BaseViewModel.
 */
package ru.selvotec.features.auth.login.presentation;

import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.auth.login.domain.AuthInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends BaseViewModel<AuthInteractor> {
    public final BaseViewModel.State<Boolean> isButtonEnabled;
    public final BaseViewModel.Event<String> errorMessage;
    public final BaseViewModel.State<Boolean> isLoading;
    public final AuthInteractor interactor;

    public AuthViewModel(AuthInteractor interactor, Pinkman pinkman) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        super(pinkman);
        this.interactor = interactor;
        this.isLoading = new BaseViewModel.State<>(null, 1);
        this.errorMessage = new BaseViewModel.Event<>(null, 1);
        this.isButtonEnabled = new BaseViewModel.State<>(null, 1);
    }
}
