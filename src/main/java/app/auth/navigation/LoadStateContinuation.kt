/*
 * Delegates to the view model's startLoading on the Orbit syntax, which is in scope only inside
 * with(viewModel).
 */
package app.auth.navigation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadStateContinuation(
    private val viewModel: PinInputViewModel
) {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        with(viewModel) {
            syntax.startLoading()
        }
    }
}
