/*
 * Picks a navigation target from the presenter's pending state; a null state emits nothing.
 */
package app.navigation.more

import app.context.StateResolver
import app.payment3.emitValue

internal suspend fun syncCheck(scope: StateResolver, presenter: PageViewModel) {
  val pendingState = presenter.pendingState ?: return
  // A null taxOptions or a false canPayMyself leads to LegalForms.
  if (pendingState.taxOptions?.canPayMyself == true && pendingState.legalFormInfo.isActive) {
    scope.emitValue(NavigatedToTalbeNex.instance)
  } else {
    scope.emitValue(NavigatedToLegalForms.instance)
  }
}
