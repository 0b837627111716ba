/*
 * Reloads everything through presenter.loadAll, always passing true as the flag.
 */
package app.navigation.more

import app.context.StateResolver

internal suspend fun refresh(scope: StateResolver, presenter: PageViewModel) {
  presenter.loadAll(scope, true)
}
