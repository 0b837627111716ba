package otpconfirm

/**
 * One-off effects of the confirmation code screen.
 */
sealed interface OtpSideEffect {
    /** The code was accepted: the screen moves on to PIN creation. */
    object NavigateOnAction : OtpSideEffect
}
