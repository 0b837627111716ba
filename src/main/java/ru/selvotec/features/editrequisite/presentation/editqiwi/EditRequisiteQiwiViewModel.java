/*
 * Serves as the view model for editing a Qiwi requisite. It holds the requisite being edited as a
 * state and a list of RequisiteOption values as an event, and passes pinkman to
 * BaseRequisiteViewModel. The constructor rejects a null interactor or pinkman.
 */
package ru.selvotec.features.editrequisite.presentation.editqiwi;

import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.addrequisite.domain.AddRequisiteInteractor;
import app.client.feature.requisites.model.RequisiteOption;
import app.client.feature.requisites.presentation.base.BaseRequisiteViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.features.requisites.domain.entity.RequisiteItem;

public final class EditRequisiteQiwiViewModel extends BaseRequisiteViewModel {
    /**
     * Created at field initialisation, before the constructor body runs, so it exists even while
     * the null checks execute.
     */
    public final BaseViewModel.State<RequisiteItem> requisite = new BaseViewModel.State<>(null, 1);
    /**
     * Carries the choices offered for the requisite as an event rather than a stored state.
     */
    public final BaseViewModel.Event<List<RequisiteOption>> options = new BaseViewModel.Event<>(null, 1);

    public EditRequisiteQiwiViewModel(AddRequisiteInteractor addRequisiteInteractor, Pinkman pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(addRequisiteInteractor, "addRequisiteInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
    }
}
