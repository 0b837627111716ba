/*
 * Holds the observable state and one-shot events of the requisites list screen: the list itself,
 * loading and submitting flags, and edit, delete and selection requests that each carry a
 * RequisiteItem. The interactor is kept in a public field. The constructor only builds the holders
 * and marks the screen as loading; nothing shown here fills the list or clears the flag.
 */
package ru.selvotec.features.requisites.presentation;

import app.client.core.data.pin.PinManager;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.requisites.domain.RequisitesInteractor;
import app.client.features.withdrawal.domain.entity.RequisiteListItem;

import java.util.List;

import ru.selvotec.features.requisites.domain.entity.RequisiteItem;

public final class RequisitesViewModel extends BaseViewModel<ViewState> {
    public final RequisitesInteractor requisitesInteractor;
    public final BaseViewModel.LiveValue<List<RequisiteListItem>> requisites;
    public final BaseViewModel.LiveValue<Boolean> isLoading;
    public final BaseViewModel.LiveEvent<RequisiteItem> editRequest;
    public final BaseViewModel.LiveEvent<RequisiteItem> deleteRequest;
    public final BaseViewModel.LiveEvent<RequisiteItem> selectedRequisite;
    public final BaseViewModel.LiveValue<Boolean> isSubmitting;

    public RequisitesViewModel(RequisitesInteractor requisitesInteractor, PinManager pinkman) {
        super(pinkman);
        this.requisitesInteractor = requisitesInteractor;

        this.requisites = new BaseViewModel.LiveValue<>(null, 1);

        this.isLoading = new BaseViewModel.LiveValue<>(Boolean.FALSE);
        this.editRequest = new BaseViewModel.LiveEvent<>(null, 1);
        this.deleteRequest = new BaseViewModel.LiveEvent<>(null, 1);
        this.selectedRequisite = new BaseViewModel.LiveEvent<>(null, 1);
        this.isSubmitting = new BaseViewModel.LiveValue<>(null, 1);

        // Overrides the FALSE start value just given, so observers first see the screen as
        // loading.
        this.setValue(this.isLoading, Boolean.TRUE);
    }

}
