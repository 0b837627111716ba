package app.navigation.more

import app.context.StateResolver
import app.payment3.sendEvent

/**
 * Start and end events bracket one loadAll call, in that order.
 */
internal suspend fun sequenced(scope: StateResolver, presenter: PageViewModel) {
  // Signal around the reload so the screen can show and hide its progress
  scope.sendEvent(TextGroupState.REFRESH_START)
  presenter.loadAll(scope, true)
  scope.sendEvent(TextGroupState.REFRESH_END)
}
