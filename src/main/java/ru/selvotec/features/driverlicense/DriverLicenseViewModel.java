/*
 * Backs the driver licence form: number, series, issue date and issuer as public strings that
 * start empty. It also holds an error message that starts empty, a submit flag that starts false,
 * and events for navigation, photo requests and photo paths. updateSubmitState recomputes the
 * submit flag and must be called after any field changes.
 */
package ru.selvotec.features.driverlicense;

import app.client.core.domain.Interactor;
import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.main.domain.MainInteractor;
import app.client.feature.photo.PhotoRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DriverLicenseViewModel extends BaseViewModel<Interactor> {
    public final BaseViewModel.Event<List<String>> photoPaths;
    public final BaseViewModel.State<Boolean> isSubmitEnabled;
    public final BaseViewModel.State<String> errorMessage;
    public final BaseViewModel.Event<Unit> navigateEvent;
    public final BaseViewModel.Event<PhotoRequest> photoEvent;
    public String licenseNumber;
    public String licenseSeries;
    public String issueDate;
    public String issuer;

    public DriverLicenseViewModel(MainInteractor mainInteractor, Pinkman pinkman) {
        Intrinsics.checkNotNullParameter(mainInteractor, "mainInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        super(pinkman);
        this.licenseNumber = "";
        this.licenseSeries = "";
        this.issueDate = "";
        this.issuer = "";
        // Starts as an empty string rather than null, so observers always get a string.
        this.errorMessage = new BaseViewModel.State<>("");
        this.isSubmitEnabled = new BaseViewModel.State<>(Boolean.FALSE);
        this.navigateEvent = new BaseViewModel.Event<>(null, 1);
        this.photoEvent = new BaseViewModel.Event<>(null, 1);
        this.photoPaths = new BaseViewModel.Event<>(null, 1);
    }

    /**
     * Enabled only when all four licence fields are non-empty. For example, series, date and
     * issuer filled but number "" gives false.
     */
    public final void updateSubmitState() {
        setValue(this.isSubmitEnabled, Boolean.valueOf(this.licenseSeries.length() > 0 && this.issueDate.length() > 0 && this.issuer.length() > 0 && this.licenseNumber.length() > 0));
    }
}
