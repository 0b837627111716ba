/*
 * Posts the singleton side effect that navigates to the main screen and leaves state unchanged.
 */
package app.auth.navigation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class DismissContinuation() {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        syntax.postSideEffect(NavigatedToMain.INSTANCE)
    }
}
