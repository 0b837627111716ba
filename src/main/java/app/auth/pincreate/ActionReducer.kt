package app.auth.pincreate

import app.context.SimpleContext
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.with

/** Reducers of the sign-in screens' states by what the user did. */
sealed class ActionReducer : (SimpleContext<*>) -> Any {

    /** The code screen's field changed: the state keeps the new code. */
    class CodeChanged(private val code: String) : ActionReducer() {
        override fun invoke(context: SimpleContext<*>): Any = (context.state as BaseIxmeZoState).with(code = code)
    }
}
