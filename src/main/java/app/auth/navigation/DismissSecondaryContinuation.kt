/*
 * Posts the same main-screen navigation effect as DismissContinuation and leaves state unchanged.
 */
package app.auth.navigation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class DismissSecondaryContinuation() {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        syntax.postSideEffect(NavigatedToMain.INSTANCE)
    }
}
