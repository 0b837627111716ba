package app.hilt2

import app.context.SimpleContext
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.BaseIxmeZoViewModel
import app.ixmezo.EnabledResendCodeButtonState
import app.ixmezo.with

/** Reducers of the screens' states that their view models send. */
sealed class StateReducer : (SimpleContext<*>) -> Any {

    /** The code screen's resend timer ran out: a new code may be asked for again. */
    class CollectingEffects(private val viewModel: BaseIxmeZoViewModel) : StateReducer() {
        override fun invoke(context: SimpleContext<*>): Any =
            (context.state as BaseIxmeZoState).with(resendButtonState = EnabledResendCodeButtonState(viewModel.resendText))
    }
}
