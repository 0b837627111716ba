/*
 * Emits the event that shows the delete-requisite confirmation dialog for the given id.
 */
package requisites2

import containerext.emitValue
import app.context.StateResolver

class ValueEmitter(private val value: Long) : suspend (StateResolver) -> Unit {
    override suspend operator fun invoke(intent: StateResolver) {
        intent.emitValue(ShownDeleteRequisiteDialog(value))
    }
}
