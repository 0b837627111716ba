package analytics6

/**
 * The sign-in screens' analytics events (the wiring gives an AuthEventReporter): whether the
 * confirmation code, the PIN confirmation and the PIN were entered correctly.
 */
interface AuthorizationAnalytics {
    fun logOtpCodeEntered(isCorrect: Boolean)

    fun logPinConfirmationCodeEntered(isCorrect: Boolean)

    fun logPinInputCodeEntered(success: Boolean)

    fun logPinInputLogoutConfirmationTap(isConfirmed: Boolean)
}
