/*
 * Delegates to the presenter's handleResult with the scope and the flag false.
 */
package app.navigation.more

import app.context.StateResolver

internal suspend fun loadSecond(presenter: PageViewModel, scope: StateResolver) {
  presenter.handleResult(scope, false)
}
