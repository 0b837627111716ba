/*
 * One-argument callback bound to an AuthFragment that applies one piece of view-model output to
 * the fragment's view binding, chosen by variant. Boolean variants 0, 1 and 5 go through
 * updateButtons, variant 2 shows a phone error and variant 4 writes the phone number. Variants 3
 * and 6 or higher go through onCountrySelected, where 3 updates the input and the rest send the
 * country back to the view model. Every branch returns Unit.
 */
package app.auth;


import android.view.View;

import com.google.android.material.button.MaterialButton;

import ru.selvotec.component.phone_number_input.PhoneNumberInput;
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResources;
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthFragmentCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentCallbacks(AuthFragment fragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = fragment;
    }

    /**
     * Visibility values are Android's View constants, 0 for visible and 8 for gone. Variant 0
     * enables the continue button. Variant 1 first passes the fragment's V() to q5.m_2.Z when
     * value is true, then shows the progress layout and hides the continue button, or the reverse
     * when value is false. Any other variant shows the contacts button only when value is true.
     */
    public final void updateButtons(boolean value) {
        int i = 8;
        AuthFragment authFragment = this.fragment;
        switch (variant) {
            case 0:
                kotlin.reflect.KProperty[] propertyRefArr = AuthFragment.bindingProperties;
                authFragment.getBinding().btnAuthContinue.setEnabled(value);
                return;
            case 1:
                if (value) {
                    q5.m_2.Z(authFragment.V());
                }
                kotlin.reflect.KProperty[] propertyRefArr2 = AuthFragment.bindingProperties;
                View b = authFragment.getBinding().layoutAuthProgress.rootView;
                Intrinsics.checkNotNullExpressionValue(b, "getRoot(...)");
                // Example: value true gives 0 here and leaves i at 8, so the progress layout shows
                // and the continue button is gone.
                int i2 = value ? 0 : 8;
                b.setVisibility(i2);
                View btnAuthContinue = authFragment.getBinding().btnAuthContinue;
                Intrinsics.checkNotNullExpressionValue(btnAuthContinue, "btnAuthContinue");
                if (!value) {
                    i = 0;
                }
                btnAuthContinue.setVisibility(i);
                return;
            default:
                kotlin.reflect.KProperty[] propertyRefArr3 = AuthFragment.bindingProperties;
                MaterialButton btnAuthContacts = authFragment.getBinding().btnAuthContacts;
                Intrinsics.checkNotNullExpressionValue(btnAuthContacts, "btnAuthContacts");
                btnAuthContacts.setVisibility(value ? 0 : i);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        AuthFragment authFragment = this.fragment;
        switch (i) {
            case 0:
                updateButtons(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                updateButtons(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                // The error is turned into text by StringResources.resolve with the fragment's U()
                // before it is set on the phone input.
                StringResource it = (StringResource) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                authFragment.getBinding().pniAuthPhoneNumber.setError(StringResources.resolve(authFragment.U(), it));
                return unit;
            case 3:
                onCountrySelected((PhoneNumberCountry) obj);
                return unit;
            case 4:
                // A null string throws from checkNotNullParameter before the input is touched.
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                kotlin.reflect.KProperty[] propertyRefArr = AuthFragment.bindingProperties;
                PhoneNumberInput pniAuthPhoneNumber = authFragment.getBinding().pniAuthPhoneNumber;
                Intrinsics.checkNotNullExpressionValue(pniAuthPhoneNumber, "pniAuthPhoneNumber");
                int i2 = PhoneNumberInput.defaultFlags;
                pniAuthPhoneNumber.setPhoneNumber(it2, false);
                return unit;
            case 5:
                updateButtons(((Boolean) obj).booleanValue());
                return unit;
            default:
                onCountrySelected((PhoneNumberCountry) obj);
                return unit;
        }
    }

    /**
     * Variant 3 only sets the country on the phone input. Every other variant, 0 included,
     * requires a non-null country and passes it to the view model inside a PhoneCountryCoroutine.
     */
    public final void onCountrySelected(PhoneNumberCountry country) {
        int i = variant;
        AuthFragment authFragment = this.fragment;
        switch (i) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(country, "country");
                PhoneAuthViewModel viewModel2 = authFragment.getViewModel();
                viewModel2.getClass();
                zd0.q_2.t(viewModel2, true, new PhoneCountryCoroutine(country, null));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(country, "it");
                kotlin.reflect.KProperty[] propertyRefArr = AuthFragment.bindingProperties;
                authFragment.getBinding().pniAuthPhoneNumber.setCountry(country);
                return;
        }
    }
}
