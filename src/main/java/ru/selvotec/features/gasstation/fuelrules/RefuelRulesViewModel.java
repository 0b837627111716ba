/*
 * Holds a navigation event and a comment string, which starts empty, for the refuel rules screen;
 * the interactor argument is passed to i.e but not kept.
 */
package ru.selvotec.features.gasstation.fuelrules;

import app.core.main.feature.gasstation.domain.GasStationsInteractor;
import app.core.platform.common.pinkman.Pinkman;
import app.core.platform.state.ViewState;
import app.core.platform.viewmodel.BaseViewModel;

import g.y.c.i;

public final class RefuelRulesViewModel extends BaseViewModel<ViewState> {
    public final BaseViewModel.EventLiveData<String> navigationEvent = new BaseViewModel.EventLiveData<>(null, 1);
    /**
     * Mutable and public, so callers set it directly.
     */
    public String comment = "";

    public RefuelRulesViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        i.e(gasStationsInteractor, "gasStationsInteractor");
        i.e(pinkman, "pinkman");
    }
}
