/*
 * Minimal view model exposing only a Unit submit event; it takes nothing but the router, which
 * goes straight to the base class.
 */
package ru.selvotec.features.offerselfemployment.initial;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OfferTalbeNexViewModel extends BaseViewModel<ViewState> {
    public final BaseViewModel.EventLiveData<Unit> submitEvents;

    public OfferTalbeNexViewModel(AppRouter pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.submitEvents = new BaseViewModel.EventLiveData<>(null, 1);
    }
}
