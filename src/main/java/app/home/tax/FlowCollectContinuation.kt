/*
 * Posts the single ApplicationsSideEffect object through the given Orbit syntax when run, changing
 * no state.
 */
package app.home.tax

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FlowCollectContinuation {
    suspend fun run(syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>) {
        syntax.postSideEffect(ApplicationsSideEffect)
    }
}
