/*
 * A click listener that runs a stored no-argument callback. The id only selects a branch, and
 * every branch ends by invoking the same action once per click.
 */
package ui.listeners;

import kotlin.jvm.functions.Function0;

import android.view.View;

import ru.selvotec.core_views.view.pin.PinKeyboard;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusView;

public final class ActionClickListener implements View.OnClickListener {

    public final int id;
    public final Function0 action;

    public ActionClickListener(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Any id outside 0 to 3, negative ones included, takes the default branch; case 3 is the
        // only one that reads no static field first.
        switch (id) {
            case 0 -> {
                int ignored = PinKeyboard.STATIC_FLAGS;
                action.invoke();
            }
            case 1 -> { // PinKeyboard
                int ignored = PinKeyboard.STATIC_FLAGS;
                action.invoke();
            }
            case 2 -> { // IdentificationProgressToolbar
                int ignored = IdentificationProgressToolbar.PROGRESS_NONE;
                action.invoke();
            }
            case 3 -> {
                action.invoke();
            }
            default -> { // StatusView
                int ignored = StatusView.h;
                action.invoke();
            }
        }
    }
}
