/*
 * Reloads everything through presenter.loadAll, passing the caller's refresh flag unchanged.
 */
package app.navigation.more

import app.context.StateResolver

internal suspend fun refreshWithFlag(scope: StateResolver, presenter: PageViewModel, refresh: Boolean) {
  presenter.loadAll(scope, refresh)
}
