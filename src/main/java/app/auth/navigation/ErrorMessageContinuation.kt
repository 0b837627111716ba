/*
 * Shows a given error text by converting the held string with fromNullableString and posting it
 * inside an alert navigation side effect.
 */
package app.auth.navigation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.fromNullableString

class ErrorMessageContinuation(
    private val message: String
) {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        syntax.postSideEffect(NavigatedToAlert(message.fromNullableString()))
    }

}
