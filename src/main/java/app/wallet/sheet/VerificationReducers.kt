package app.wallet.sheet

import app.context.SimpleContext

/** The verification screen's state changes, as its jobs send them (each reduces the current state). */
private fun current(context: Any?) = (context as SimpleContext<*>).state as VerificationState

/** A shot was taken: it shows in place of the camera. */
object SetPhotoUri : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = VerificationState.copy(current(context), false, true, false, 5)
}

/** The shot was dropped: the camera shows again, nothing is being sent. */
object ClearPhotoUri : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = VerificationState.copy(current(context), false, false, false, 1)
}

/** The screen starts over: the camera shows, nothing is being sent. */
object ResetState : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = VerificationState.copy(current(context), false, false, false, 1)
}

/** The shot is being sent. */
object ShowProgress : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = VerificationState.copy(current(context), false, false, true, 3)
}

/** The sending ended. */
object HideProgress : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = VerificationState.copy(current(context), false, false, false, 3)
}

/** The flashlight turns on or off. */
object ToggleTorch : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = current(context).let { VerificationState.copy(it, !it.torchEnabled, false, false, 6) }
}
