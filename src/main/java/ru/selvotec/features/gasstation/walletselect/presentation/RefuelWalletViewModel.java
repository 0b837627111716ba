/*
 * Exposes a StateData list of wallets for a wallet selection screen. The constructor starts a
 * LoadWalletsTask built around this view model, so loading begins as soon as the view model
 * exists.
 */
package ru.selvotec.features.gasstation.walletselect.presentation;

import app.shared.base.event.ViewEvent;
import app.shared.base.tools.pinkman.Pinkman;
import app.shared.base.viewmodel.BaseViewModel;
import app.shared.feature.common.gasstation.domain.GasStationsInteractor;
import app.shared.feature.common.wallet.model.Wallet;
import app.shared.feature.common.wallet.presentation.LoadWalletsTask;

import java.util.List;

/**
 * ViewModel экрана выбора кошелька для автоматлёта.
 *
 * @property wallets список кошельков для выбора.
 */
public final class RefuelWalletViewModel extends BaseViewModel<ViewEvent> {
    public final GasStationsInteractor gasStationsInteractor;

    public final StateData<List<Wallet>> wallets;

    public RefuelWalletViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        this.gasStationsInteractor = gasStationsInteractor;
        this.wallets = new StateData<>(null, 1);
        // Runs at the end of the constructor, after wallets is assigned, so the task built with
        // this view model never sees an unset wallets field.
        g.a.a.a.y0.m.j1.c.m0(g1.i.b.d.F(this), null, null, new LoadWalletsTask(this, null), 3, null);
    }
}
