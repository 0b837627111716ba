/*
 * Callback that EmailInputView attaches to its e-mail field, with behaviour chosen by variant.
 * Variant 0 runs on focus changes. Once the field loses focus, it highlights an error when
 * EmailValidator rejects the text. Any other variant runs on text changes and forwards the field's
 * current text to onEmailChanged. Both return Unit.
 */
package app.email;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import android.text.Editable;
import android.view.View;

import inputstate.EmailValidator;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

public final class EmailFieldCallback extends Lambda implements UnaryFunction {
    public final int variant;
    public final EmailInputView inputView;

    public EmailFieldCallback(EmailInputView emailInputView, int variant) {
        super(1);
        this.variant = variant;
        this.inputView = emailInputView;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Fallback for a null field text, so validation and forwarding always receive a non-null
        // string.
        String str = "";
        EmailInputView emailInputView = this.inputView;
        // 0: focus change re-validates the e-mail, otherwise: text change is forwarded
        switch (this.variant) {
            case 0:
                View view = (AcqEditText) obj;
                AppUtilsKt.checkNotNullParameter(view, "it");
                // Gaining focus leaves the highlight as it was; only losing focus re-checks the
                // text.
                if (!view.isFocused()) {
                    AcqTextFieldView emailView = emailInputView.getEmailView();
                    String text = emailInputView.getEmailView().getText();
                    if (text != null) {
                        str = text;
                    }
                    emailView.setErrorHighlighted(!EmailValidator.isValid(str));
                }
                break;
            default:
                // The Editable argument is not used further; the text is read from the view
                // instead.
                Editable editable = (Editable) obj;
                String currentText = emailInputView.getEmailView().getText();
                emailInputView.onEmailChanged.invoke(currentText != null ? currentText : str);
                break;
        }
        return unit;
    }
}
