/*
 * Acts as the view model behind the gas-station bottom sheet; it passes pinkman to BaseViewModel
 * and rejects a null interactor or pinkman.
 */
package ru.selvotec.features.gasstation;

import app.client.core.domain.Interactor;
import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.gasstation.map.domain.GasStationsInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class GasStationBottomSheetViewModel extends BaseViewModel<Interactor> {
    public GasStationBottomSheetViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        // Both checks run after super(pinkman), so the base constructor receives pinkman before
        // any null check.
        Intrinsics.checkNotNullParameter(gasStationsInteractor, "gasStationsInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
    }
}
