package requisites2

import containerext.emitValue
import app.context.StateResolver

class ValueEmitter(private val value: Long) {
    suspend operator fun StateResolver.invoke() {
        // Passes the id through so the dialog knows which requisite to delete.
        emitValue(RequisitesEvent.ShownDeleteRequisiteDialog(value))
    }
}
