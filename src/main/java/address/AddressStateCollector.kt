/*
 * Emits a back-navigation effect that carries the view model's address as it stands at call time.
 */
package address

import app.context.StateResolver
import app.payment3.emitEffect

internal class AddressStateCollector(
    private val view: LocationSelectionViewModel,
) {
    suspend operator fun invoke(context: StateResolver) {
        context.emitEffect(NavigatedBackWithAddress(view.address))
    }
}
