package app.ixmezo

import app.context.SimpleContext
import ru.selvotec.core_utils.StringResource

/**
 * The code screen's state changes that its intents send (OtpCodeValidator, OtpResendCoroutine, the
 * screen's reset of the field's error), each a reducer of BaseIxmeZoState.
 */
class AddressFormState private constructor(
    private val change: (BaseIxmeZoState) -> BaseIxmeZoState,
) : (SimpleContext<*>) -> BaseIxmeZoState {

    override fun invoke(context: SimpleContext<*>): BaseIxmeZoState = change(context.state as BaseIxmeZoState)

    companion object {
        /** A whole code is being checked: the field shows its progress. */
        @JvmField
        val codeValid = AddressFormState { it.with(fieldState = LoadingInputCodeFieldState.INSTANCE, isLoading = true) }

        /** The field shows no error and no progress. */
        @JvmField
        val errorCleared = AddressFormState { it.with(fieldState = DefaultInputCodeFieldState.INSTANCE, isLoading = false) }

        /** A new code is being asked for. */
        @JvmField
        val resendRequested = AddressFormState { it.with(isLoading = true) }

        @JvmField
        val resendCompleted = AddressFormState { it.with(isLoading = false) }
    }
}

/** A copy of the state with the given values in place of its own. */
internal fun BaseIxmeZoState.with(
    code: String = this.code,
    fieldState: InputCodeFieldState = inputCodeFieldState,
    isLoading: Boolean = this.isLoading,
    resendButtonState: ResendCodeButtonState = resendCodeButtonState,
): BaseIxmeZoState = BaseIxmeZoState(code, codeLength, fieldState, isLoading, title, resendButtonState, subtitle)

/** The resend timer's tick: the resend button stays disabled and shows the time left. */
class HomeLoadState(
    private val viewModel: BaseIxmeZoViewModel,
    private val timeRemaining: String,
) : (SimpleContext<*>) -> BaseIxmeZoState {
    override fun invoke(context: SimpleContext<*>): BaseIxmeZoState =
        (context.state as BaseIxmeZoState).with(
            resendButtonState = DisabledResendCodeButtonState(
                StringResource.IntResource(listOf(timeRemaining), viewModel.resendTimerText.resId)
            )
        )
}
