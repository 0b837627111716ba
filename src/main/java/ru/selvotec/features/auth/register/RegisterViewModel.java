/*
 * Collects registration input: name, birth date, passport details and phone, as public strings
 * that start empty. The loading flag starts true and submit starts false. updateSubmitState
 * recomputes isSubmitEnabled from those strings. Fields have no setters, so callers must invoke it
 * after each change. isValidationRequired decides whether the passport fields and phone must also
 * be filled.
 */
package ru.selvotec.features.auth.register;

import app.client.core.domain.Interactor;
import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.main.domain.MainInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends BaseViewModel<Interactor> {
    public final BaseViewModel.State<Boolean> isLoading;
    public final BaseViewModel.Event<Unit> navigateEvent;
    public final BaseViewModel.State<Boolean> isSubmitEnabled;
    public String firstName;
    public String lastName;
    public String middleName;
    public String birthDate;
    public String passportSeries;
    public String passportNumber;
    public String passportIssueDate;
    public String passportIssuer;
    public String phone;
    /**
     * Starts true; while true, passport series, number, issue date, issuer and phone all count
     * toward enabling submit.
     */
    public boolean isValidationRequired;

    public RegisterViewModel(MainInteractor mainInteractor, Pinkman pinkman) {
        Intrinsics.checkNotNullParameter(mainInteractor, "mainInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        super(pinkman);
        this.firstName = "";
        this.lastName = "";
        this.middleName = "";
        this.birthDate = "";
        this.passportSeries = "";
        this.passportNumber = "";
        this.passportIssueDate = "";
        this.passportIssuer = "";
        this.phone = "";
        this.isValidationRequired = true;
        this.isLoading = new BaseViewModel.State<>(Boolean.TRUE);
        this.isSubmitEnabled = new BaseViewModel.State<>(Boolean.FALSE);
        this.navigateEvent = new BaseViewModel.Event<>(null, 1);
        // All fields are still empty here, so this sets isSubmitEnabled to false right away.
        updateSubmitState();
    }

    /**
     * Submit needs first, last and middle name and birth date non-empty. When validation is
     * required, all five passport and phone fields must be non-empty too. With everything filled
     * except phone, the result is false while isValidationRequired is true, and true once it is
     * false.
     */
    public final void updateSubmitState() {
        boolean z = false;
        boolean z2 = this.firstName.length() > 0;
        if (z2 && this.lastName.length() > 0 && this.middleName.length() > 0 && this.birthDate.length() > 0) {
            z = true;
        }
        if (this.isValidationRequired) {
            // Leaves z true only if the name check already passed and every passport field and
            // phone is non-empty; any empty one forces false.
            z = !z || !this.isValidationRequired || this.passportSeries.length() <= 0 || this.passportNumber.length() <= 0 || this.passportIssueDate.length() <= 0 || this.passportIssuer.length() <= 0 || this.phone.length() <= 0 ? false : true;
        }
        setValue(this.isSubmitEnabled, Boolean.valueOf(z));
    }
}
