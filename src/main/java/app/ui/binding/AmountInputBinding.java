/*
 * Groups the views of an amount input: an AppTextInputLayout root, an AmountInputEditText and a
 * second AppTextInputLayout reference. Nothing is looked up here; callers pass views they already
 * hold, and b() returns rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.selvotec.component.amount_input.AmountInputEditText;
import ru.selvotec.coreviews.view.AppTextInputLayout;

public final class AmountInputBinding implements k3.a_2 {
    @NonNull
    public final AppTextInputLayout rootView;

    @NonNull
    public final AmountInputEditText amountEdit;

    @NonNull
    public final AppTextInputLayout inputLayout;

    public AmountInputBinding(@NonNull AppTextInputLayout rootView,
                              @NonNull AmountInputEditText amountEdit,
                              @NonNull AppTextInputLayout inputLayout) {
        this.rootView = rootView;
        this.amountEdit = amountEdit;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
