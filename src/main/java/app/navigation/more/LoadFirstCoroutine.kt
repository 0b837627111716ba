/*
 * Delegates to the presenter's fetchBranch with the scope and the flag true.
 */
package app.navigation.more

import app.context.StateResolver

internal suspend fun loadFirst(presenter: PageViewModel, scope: StateResolver) {
  presenter.fetchBranch(scope, true)
}
