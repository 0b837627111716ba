/*
 * Serves as the Qiwi tab view model for adding a requisite: it hands pinkman to
 * BaseRequisiteViewModel and rejects a null interactor or pinkman.
 */
package ru.selvotec.features.addrequisite.tabs.qiwi;

import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.addrequisite.domain.AddRequisiteInteractor;
import app.client.feature.requisites.presentation.base.BaseRequisiteViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddRequisiteQiwiTabViewModel extends BaseRequisiteViewModel {
    public AddRequisiteQiwiTabViewModel(AddRequisiteInteractor addRequisiteInteractor, Pinkman pinkman) {
        super(pinkman);
        // Each check throws if its argument is null; both run after super(pinkman), so the base
        // constructor already has pinkman.
        Intrinsics.checkNotNullParameter(addRequisiteInteractor, "addRequisiteInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
    }
}
