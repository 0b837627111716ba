package analytics6

/**
 * The sign-in screens' analytics events (the wiring gives an AuthEventReporter): whether the
 * confirmation code and the PIN confirmation were entered correctly.
 */
interface AuthorizationAnalytics {
    fun logOtpCodeEntered(isCorrect: Boolean)

    fun logPinConfirmationCodeEntered(isCorrect: Boolean)
}
