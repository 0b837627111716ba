/*
 * Emits the NavigatedToTalbeNex navigation value through the given scope.
 */
package app.navigation.more

import app.context.StateResolver
import app.payment3.emitValue

internal suspend fun clear(scope: StateResolver) {
  scope.emitValue(NavigatedToTalbeNex.instance)
}
