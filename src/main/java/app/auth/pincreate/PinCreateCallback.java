/*
 * One-argument callback for PinCreateFragment whose behaviour depends on the index fixed at
 * construction. invoke dispatches as follows: 0 sets the title text, 1 sets the subtitle text and
 * visibility, 2 clears the pin view when given an empty string, 3 shows or hides the keyboard's
 * right custom button, and any other index passes the string to the view model inside an
 * AddressLookupAction. Each branch casts its argument, so the caller must pass the type that the
 * index expects.
 */
package app.auth.pincreate;


import android.view.View;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.core_views.view.pin.PinView;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PinCreateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final PinCreateFragment fragment;

    public PinCreateCallback(PinCreateFragment pinCreateFragment, int i) {
	    super(1);
	    this.index = i;
        this.fragment = pinCreateFragment;
    }

    /**
     * Resolves the StringResource against the fragment's U() value. For index 0 it writes the
     * title; for any other index it writes the subtitle.
     */
    public final void bindText(StringResource stringResource) {
        int i = index;
        PinCreateFragment pinCreateFragment = fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(stringResource, "it");
                kotlin.reflect.KProperty[] propertyRefArr = PinCreateFragment.bindingProperties;
                pinCreateFragment.getBinding().titleText.setText(StringResourceKt.resolve(pinCreateFragment.U(), stringResource));
                return;
            default:
                Intrinsics.checkNotNullParameter(stringResource, "it");
                String resolve = StringResourceKt.resolve(pinCreateFragment.U(), stringResource);
                View view = pinCreateFragment.getBinding().subtitleText;
                Intrinsics.checkNotNullExpressionValue(view, "tvPinSubtitle");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty resolved text hides
                // the subtitle. For example, "" gives 8, while "Enter" gives 0.
                view.setVisibility((resolve.length() > 0 ? 1 : 0) != 0 ? 0 : 8);
                pinCreateFragment.getBinding().subtitleText.setText(resolve);
        }
    }

    /**
     * For index 2 a non-empty string is ignored; for other indexes the string is forwarded to the
     * view model whether it is empty or not.
     */
    public final void onPinInput(String str) {
        int i = index;
        PinCreateFragment pinCreateFragment = fragment;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() == 0) {
                    kotlin.reflect.KProperty[] propertyRefArr = PinCreateFragment.bindingProperties;
                    PinView pinView = pinCreateFragment.getBinding().pinView;
                    // The pin is reset and the view redrawn before the listener is invoked, so the
                    // listener receives the cleared pin.
                    pinView.pin = "";
                    pinView.refresh();
                    pinView.pinChangedListener.invoke(pinView.pin);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                PinCreateViewModel pinCreateViewModel = (PinCreateViewModel) pinCreateFragment.viewModel.getValue();
                pinCreateViewModel.getClass();
                // zd0.q_2.t receives the view model, true, and an AddressLookupAction built from
                // the pin string and the view model, with null as the action's last argument.
                zd0.q_2.t(pinCreateViewModel, true, new AddressLookupAction(str, pinCreateViewModel, null));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                bindText((StringResource) obj);
                return unit;
            case 1:
                bindText((StringResource) obj);
                return unit;
            case 2:
                onPinInput((String) obj);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                kotlin.reflect.KProperty[] propertyRefArr = PinCreateFragment.bindingProperties;
                // The Boolean is unboxed before the call, so a null value throws
                // NullPointerException.
                this.fragment.getBinding().pinKeyboard.setRightCustomButtonVisible(bool.booleanValue());
                return unit;
            default:
                onPinInput((String) obj);
                return unit;
        }
    }
}
