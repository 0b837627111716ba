/*
 * Inflates the amount-input row layout and wraps it in an AmountInputBinding, as a two-argument
 * function that takes a LayoutInflater and a parent ViewGroup. The switch in invoke has only a
 * default branch, so every type value builds the same binding.
 */
package app.adapter.delegates3;

import app.ui.binding.AmountInputBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.component.amount_input.AmountInputEditText;
import ru.selvotec.coreviews.view.AppTextInputLayout;

// Type 12 of ItemViewBindingFactory (the amount row), which no file uses.
public final class ExternalItemViewBindingFactory extends Lambda implements Function2 {
    /**
     * A shared instance holding type 12. Its type does not change what invoke returns.
     */
    public static final ExternalItemViewBindingFactory sumInputItem = new ExternalItemViewBindingFactory(12);
    public final int type;

    public ExternalItemViewBindingFactory(int i) {
        super(2);
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the parent only supplies layout params and the caller
                // attaches the returned view.
                View inflate9 = layoutInflater.inflate(R.layout.item_sum_input, viewGroup, false);
                AmountInputEditText amountInputEditText = (AmountInputEditText) ViewBindings.findChildViewById(inflate9, R.id.et_sum_input);
                if (amountInputEditText != null) {
                    // The root AppTextInputLayout fills two slots of the binding, as the root and
                    // as the input layout.
                    return new AmountInputBinding((AppTextInputLayout) inflate9, amountInputEditText, (AppTextInputLayout) inflate9);
                }
                // When the inflated layout has no et_sum_input child, this throws and names the
                // missing id's resource.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(R.id.et_sum_input)));
            }
        }
    }
}
