package identification.action

import app.context.SimpleContext

/** The selfie screen's loader: shown while its documents go out, hidden once they are answered. */
object AddressFormState {
    @JvmField
    val FloatingError: (SimpleContext<*>) -> Any = { IdentificationSelfieState.copy(it.state as IdentificationSelfieState, null, true, 3) }

    @JvmField
    val HideLoader: (SimpleContext<*>) -> Any = { IdentificationSelfieState.copy(it.state as IdentificationSelfieState, null, false, 3) }
}
