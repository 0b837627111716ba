/*
 * Base for resend button states; each subtype supplies the title that OtpStateBinder resolves onto
 * the button.
 */
package app.ixmezo;

import ru.selvotec.core_utils.StringResource;

public abstract class ResendCodeButtonState {
    public abstract StringResource getTitle();
}
