/*
 * Replenish-screen view model with no state or behavior of its own; it only hands the PIN manager
 * to its base.
 */
package ru.selvotec.features.replenish.presentation;

import app.client.core.data.pin.PinManager;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;

public final class ReplenishViewModel extends BaseViewModel<ViewState> {
    public ReplenishViewModel(PinManager pinkman) {
        super(pinkman);
    }

}
