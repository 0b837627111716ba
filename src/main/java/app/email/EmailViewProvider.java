/*
 * Zero-argument lookup used by EmailInputView's lazy holders. Variant 0 finds the e-mail field and
 * any other variant finds the send-receipt switch, both inside the view's container.
 */
package app.email;

import androidx.appcompat.widget.SwitchCompat;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

public final class EmailViewProvider extends Lambda implements NullaryFunction {
    public final int variant;
    public final EmailInputView inputView;

    public EmailViewProvider(EmailInputView emailInputView, int variant) {
        super(0);
        this.variant = variant;
        this.inputView = emailInputView;
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // findViewById runs at call time and gives null if the id is absent from the
                // container.
                return (AcqTextFieldView) this.inputView.container.findViewById(R.id.email_input);
            default:
                return (SwitchCompat) this.inputView.container.findViewById(R.id.acq_send_receipt_switch);
        }
    }
}
