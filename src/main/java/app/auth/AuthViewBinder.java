/*
 * One-argument callback whose variant selects the job. The two shared instances are reducers:
 * SHOW_LOADING turns isLoading on and HIDE_LOADING turns it off, keeping every other AuthState
 * field. Any other variant takes a fragment, looks up each required child of the view from its V()
 * by id, and builds a PhoneNumberBinding. It fails with a NullPointerException naming the first id
 * not found.
 */
package app.auth;


import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.f0_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.CardProgressBinding;
import ui.binding2.PhoneNumberBinding;

import ru.selvotec.R;
import ru.selvotec.component.phone_number_input.PhoneNumberInput;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AuthViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AuthViewBinder HIDE_LOADING;
    public static final AuthViewBinder SHOW_LOADING;
    public final int variant;

    static {
        // Only variants 0 and 1 are created here; the binding branch needs an instance made with
        // another value.
        SHOW_LOADING = new AuthViewBinder(0);
        HIDE_LOADING = new AuthViewBinder(1);
    }

    public AuthViewBinder(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * Mask 31 keeps phoneError, phoneCountry, phoneNumber, isContactsVisible and canContinue, so
     * the null and false arguments are ignored. Only isLoading changes: to true for variant 0 and
     * to false otherwise.
     */
    public final AuthState reduce(app.context.SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return AuthState.copy((AuthState) simpleContext.state, null, null, null, false, true, 31);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return AuthState.copy((AuthState) simpleContext.state, null, null, null, false, false, 31);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduce((app.context.SimpleContext) obj);
            case 1:
                return reduce((app.context.SimpleContext) obj);
            default:
                f0_2 fragment = (f0_2) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View requireView = fragment.V();
                // i always holds the id being looked up, so when a lookup fails the code falls
                // through with i naming the missing view.
                int i = R.id.btn_auth_contacts;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_auth_contacts);
                if (materialButton != null) {
                    i = R.id.btn_auth_continue;
                    Button button = (Button) ViewBindings.findChildViewById(requireView, R.id.btn_auth_continue);
                    if (button != null) {
                        i = R.id.guide_auth_left;
                        // Both guidelines, like the toolbar below, are only checked for presence
                        // and are not kept in the binding.
                        if (((Guideline) ViewBindings.findChildViewById(requireView, R.id.guide_auth_left)) != null) {
                            i = R.id.guide_auth_right;
                            if (((Guideline) ViewBindings.findChildViewById(requireView, R.id.guide_auth_right)) != null) {
                                i = R.id.layout_auth_progress;
                                View h2 = ViewBindings.findChildViewById(requireView, R.id.layout_auth_progress);
                                if (h2 != null) {
                                    // The progress layout gets its own CardProgressBinding, built
                                    // from the found view.
                                    CardProgressBinding bind = CardProgressBinding.bind(h2);
                                    i = R.id.pni_auth_phone_number;
                                    PhoneNumberInput phoneNumberInput = (PhoneNumberInput) ViewBindings.findChildViewById(requireView, R.id.pni_auth_phone_number);
                                    if (phoneNumberInput != null) {
                                        i = R.id.tb_auth;
                                        if (((MaterialToolbar) ViewBindings.findChildViewById(requireView, R.id.tb_auth)) != null) {
                                            i = R.id.tv_auth_license;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_auth_license);
                                            if (textView != null) {
                                                // The root view is cast to ConstraintLayout, so a
                                                // root of another type throws ClassCastException.
                                                return new PhoneNumberBinding((ConstraintLayout) requireView, materialButton, button, bind, phoneNumberInput, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if btn_auth_continue is absent, i equals R.id.btn_auth_continue and the
                // message ends with that id's resource name from getResourceName.
                String resourceName = requireView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
