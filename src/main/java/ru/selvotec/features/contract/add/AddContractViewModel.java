/*
 * Tracks the add-contract form: contract number, contract date and two boolean conditions. It also
 * exposes a message event, a close event, and isSubmitEnabled, which starts false.
 * updateSubmitState must be called after any of the four inputs change, because nothing else
 * recomputes the submit state.
 */
package ru.selvotec.features.contract.add;

import app.client.core.domain.Interactor;
import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.main.domain.MainInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddContractViewModel extends BaseViewModel<Interactor> {
    public final BaseViewModel.Event<String> messageEvent;
    public final BaseViewModel.Event<Unit> closeEvent;
    public final BaseViewModel.State<Boolean> isSubmitEnabled;
    public String contractNumber;
    public String contractDate;
    /**
     * Both condition flags default to false, so submit stays off until the caller sets them.
     */
    public boolean isFirstConditionMet;
    public boolean isSecondConditionMet;

    public AddContractViewModel(MainInteractor mainInteractor, Pinkman pinkman) {
        Intrinsics.checkNotNullParameter(mainInteractor, "mainInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        super(pinkman);
        this.contractNumber = "";
        this.contractDate = "";
        this.messageEvent = new BaseViewModel.Event<>(null, 1);
        this.closeEvent = new BaseViewModel.Event<>(null, 1);
        this.isSubmitEnabled = new BaseViewModel.State<>(Boolean.FALSE);
    }

    /**
     * Enabled only when both conditions hold and number and date are non-empty. For example,
     * number "12" and date filled but second condition false gives false.
     */
    public final void updateSubmitState() {
        setValue(this.isSubmitEnabled, Boolean.valueOf(this.isFirstConditionMet && this.isSecondConditionMet && this.contractNumber.length() > 0 && this.contractDate.length() > 0));
    }
}
