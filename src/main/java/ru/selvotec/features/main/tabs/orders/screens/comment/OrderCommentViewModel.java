/*
 * Holds one comment string as screen state; it starts empty, and nothing here sets it, so its
 * value must come in through the holder.
 */
package ru.selvotec.features.main.tabs.orders.screens.comment;

import app.shared.base.event.ViewEvent;
import app.shared.base.tools.pinkman.Pinkman;
import app.shared.base.viewmodel.BaseViewModel;

/**
 * ViewModel комментария из заказа.
 *
 * @property comment комментарий.
 */
public final class OrderCommentViewModel extends BaseViewModel<ViewEvent> {
    public final StateData<String> comment;

    public OrderCommentViewModel(Pinkman pinkman) {
        super(pinkman);
        this.comment = new StateData<>(null, 1);
    }
}
