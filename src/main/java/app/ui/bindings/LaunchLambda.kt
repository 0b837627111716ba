/*
 * Emits the navigation signal through the given resolver when invoked.
 */
package app.ui.bindings

import intents.emitValue
import app.context.StateResolver

class LaunchLambda {
	suspend operator fun invoke(resolver: StateResolver) {
		emitValue(resolver, NavigationSignal)
	}
}
