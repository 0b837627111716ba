package e80

import androidx.annotation.StringRes

/** The passport check's one-off effects (PassportDetailsFragment). */
sealed class PassportDetailsEffect {
    /** The answer could not be sent: [message] says so. */
    class SendError(@StringRes val message: Int) : PassportDetailsEffect()
}
