/*
 * Function1 that renders one part of BaseIxmeZoState into OtpConfirmationBinding views. Variant
 * selects the title, the resend button, the code field or the subtitle. Every text resource is
 * resolved against the fragment's U() before it is shown. The title is parsed as HTML, while the
 * subtitle is set as plain text. The two-argument constructor fixes the variant at 2.
 */
package app.ixmezo;

import android.widget.ProgressBar;

import androidx.fragment.app.f0_2;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import databinding.OtpConfirmationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;
import text.HtmlText;
import util.Helpers;
import views.ViewUtils;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.core_views.view.AppTextInputLayout;

public final class OtpStateBinder extends Lambda implements Function1 {
    // 0 renders the title, 1 the resend button, 2 the code field, any other value the subtitle
    public final int variant;
    public final OtpConfirmationBinding binding;
    public final IxmeZoFragment fragment;

    public OtpStateBinder(OtpConfirmationBinding ixmeZoBinding, IxmeZoFragment ixmeZoFragment, int i) {
        super(1);
        this.variant = i;
        this.binding = ixmeZoBinding;
        this.fragment = ixmeZoFragment;
    }

    /**
     * Serves only variant 0, which parses the title as HTML, and the default variant, which sets
     * the subtitle as plain text.
     */
    public final void applyText(StringResource stringResource) {
        int i = this.variant;
        f0_2 fragment = this.fragment;
        OtpConfirmationBinding ixmeZoBinding = this.binding;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(stringResource, "it");
                ixmeZoBinding.title.setText(HtmlText.fromHtml(StringResourceKt.resolve(fragment.U(), stringResource), 0, null, null));
                return;
            default:
                AppUtilsKt.checkNotNullParameter(stringResource, "it");
                ixmeZoBinding.subtitle.setText(StringResourceKt.resolve(fragment.U(), stringResource));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        OtpConfirmationBinding ixmeZoBinding = this.binding;
        f0_2 fragment = this.fragment;
        switch (i) {
            case 0:
                applyText((StringResource) obj);
                return unit;
            case 1:
                ResendCodeButtonState resendCodeButtonState = (ResendCodeButtonState) obj;
                AppUtilsKt.checkNotNullParameter(resendCodeButtonState, "buttonState");
                // Only EnabledResendCodeButtonState enables the button; any other subtype disables
                // it, and its title is shown either way.
                ixmeZoBinding.resendButton.setEnabled(resendCodeButtonState instanceof EnabledResendCodeButtonState);
                ixmeZoBinding.resendButton.setText(StringResourceKt.resolve(fragment.U(), resendCodeButtonState.getTitle()));
                return unit;
            case 2:
                InputCodeFieldState inputCodeFieldState = (InputCodeFieldState) obj;
                AppUtilsKt.checkNotNullParameter(inputCodeFieldState, "fieldState");
                // For Loading, focus is cleared, the progress bar shown and the end icon hidden;
                // every other state hides progress and shows the icon.
                boolean z = inputCodeFieldState instanceof LoadingInputCodeFieldState;
                if (z) {
                    Helpers.clearFocus(fragment.V());
                }
                ProgressBar progressBar = ixmeZoBinding.progress;
                AppUtilsKt.requireNotNullNamed(progressBar, "pbIxmeZoCode");
                ViewUtils.setVisible(progressBar, z);
                AppTextInputLayout appTextInputLayout = ixmeZoBinding.inputLayout;
                appTextInputLayout.setEndIconVisible(!z);
                // Only an Error state shows a message; Default and Loading clear any earlier
                // error, so going from Error to Loading removes the error text.
                if (inputCodeFieldState instanceof ErrorInputCodeFieldState) {
                    TextInputEditText textInputEditText = ixmeZoBinding.codeField;
                    AppUtilsKt.requireNotNullNamed(textInputEditText, "tietIxmeZoCode");
                    com.bumptech.glide.c_2.v(textInputEditText);
                    appTextInputLayout.showError(StringResourceKt.resolve(fragment.U(), ((ErrorInputCodeFieldState) inputCodeFieldState).message));
                } else {
                    appTextInputLayout.clearError();
                }
                return unit;
            default:
                applyText((StringResource) obj);
                return unit;
        }
    }

    /**
     * Shortcut for the code field renderer (variant 2); note the fragment comes first here, unlike
     * the three-argument constructor.
     */
    public OtpStateBinder(IxmeZoFragment ixmeZoFragment, OtpConfirmationBinding ixmeZoBinding) {
        super(1);
        this.variant = 2;
        this.fragment = ixmeZoFragment;
        this.binding = ixmeZoBinding;
    }
}
