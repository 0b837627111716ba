package astralconfirm

/** The signing service's code screen's one-off effects (AstralSignIxmeZoFragment.onOtpResult). */
sealed class OtpSideEffect {
    /** The code activated the user's token: the screen answers its opener and closes. */
    object CodeVerified : OtpSideEffect()

    /** The code could not be sent or checked; [message] is the server's, empty when it gave none. */
    data class ShownOnVerificationError(val message: String) : OtpSideEffect()
}
