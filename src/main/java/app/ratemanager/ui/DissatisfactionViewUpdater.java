/*
 * One-argument callback bound to a RateManagerFragment that applies a boolean flag to that
 * fragment's view binding, with kind choosing the target. invoke unboxes the Boolean and passes it
 * to apply, which either shows or hides views with VISIBLE or GONE or sets the send button's
 * enabled state.
 */
package app.ratemanager.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import app.support.AppUtilsKt;


import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;
import ru.selvotec.coreviews.view.AppTextInputLayout;

public final class DissatisfactionViewUpdater extends Lambda implements UnaryFunction {
    /**
     * 0 toggles the dissatisfaction title and input, 1 the send button's enabled state, and any
     * other value the progress overlay.
     */
    public final int kind;
    public final RateManagerFragment fragment;

    public DissatisfactionViewUpdater(RateManagerFragment rateManagerFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = rateManagerFragment;
    }

    public final void apply(boolean zBooleanValue) {
        int i = this.kind;
        RateManagerFragment rateManagerFragment = this.fragment;
        switch (i) {
            // GONE rather than INVISIBLE, so a hidden title and input take no layout space.
            case 0:
                KProperty[] kPropertyArr = RateManagerFragment.delegatedProperties;
                TextView textView = rateManagerFragment.getBinding().tvRateManagerDissatisfactionTitle;
                AppUtilsKt.requireNotNullNamed(textView, "tvRateManagerDissatisfactionTitle");
                textView.setVisibility(zBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE);
                AppTextInputLayout appTextInputLayout = rateManagerFragment.getBinding().tilRateManagerDissatisfaction;
                AppUtilsKt.requireNotNullNamed(appTextInputLayout, "tilRateManagerDissatisfaction");
                appTextInputLayout.setVisibility(zBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE);
                return;
            case 1:
                KProperty[] kPropertyArr2 = RateManagerFragment.delegatedProperties;
                // Only the enabled state changes here; the button's visibility is left as it is.
                rateManagerFragment.getBinding().btnRateManagerSend.setEnabled(zBooleanValue);
                return;
            default:
                KProperty[] kPropertyArr3 = RateManagerFragment.delegatedProperties;
                // The progress layout's root is shown for true and removed from layout for false.
                FrameLayout constraintLayout = rateManagerFragment.getBinding().progressLayout.rootView;
                AppUtilsKt.requireNotNullNamed(constraintLayout, "getRoot(...)");
                constraintLayout.setVisibility(zBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE);
                return;
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                apply(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                apply(((Boolean) obj).booleanValue());
                return unit;
            default:
                apply(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
