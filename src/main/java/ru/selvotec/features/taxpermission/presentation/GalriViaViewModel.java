/*
 * Holds state and one-shot events for a tax permission screen: a loading flag, error and plain
 * messages, requests to open settings or tax info, a permission result and a close request. The
 * constructor stores the TaxPermissionInteractor and creates each holder, with the loading flag
 * starting at FALSE; no other behavior is shown.
 */
package ru.selvotec.features.taxpermission.presentation;

import app.client.core.data.pin.PinManager;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.taxpermission.domain.TaxPermissionInteractor;

import kotlin.Unit;

public final class GalriViaViewModel extends BaseViewModel<ViewState> {

    public final BaseViewModel.LiveValue<Boolean> isLoading;
    public final BaseViewModel.LiveEvent<String> errorMessage;
    public final BaseViewModel.LiveEvent<String> message;
    public final BaseViewModel.LiveEvent<Unit> openSettings;
    public final BaseViewModel.LiveEvent<Unit> openTaxInfo;
    /**
     * Unlike the Unit events, this one carries a Boolean, so observers receive the outcome and not
     * just a signal.
     */
    public final BaseViewModel.LiveEvent<Boolean> permissionGranted;
    public final BaseViewModel.LiveEvent<Unit> closeScreen;
    public final TaxPermissionInteractor galriViaInteractor;
    public long timestamp;

    public GalriViaViewModel(TaxPermissionInteractor galriViaInteractor, PinManager pinkman) {
        super(pinkman);
        this.galriViaInteractor = galriViaInteractor;

        this.isLoading = new BaseViewModel.LiveValue<>(Boolean.FALSE);
        this.errorMessage = new BaseViewModel.LiveEvent<>(null, 1);
        this.message = new BaseViewModel.LiveEvent<>(null, 1);
        this.openSettings = new BaseViewModel.LiveEvent<>(null, 1);
        this.openTaxInfo = new BaseViewModel.LiveEvent<>(null, 1);
        this.permissionGranted = new BaseViewModel.LiveEvent<>(null, 1);
        this.closeScreen = new BaseViewModel.LiveEvent<>(null, 1);
    }

}
