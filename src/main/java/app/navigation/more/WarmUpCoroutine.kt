/*
 * Emits the NavigatedToChooseCompany navigation value through the given scope.
 */
package app.navigation.more

import app.context.StateResolver
import app.payment3.emitValue

public suspend fun warmUp(scope: StateResolver) {
  scope.emitValue(NavigatedToChooseCompany.instance)
}
