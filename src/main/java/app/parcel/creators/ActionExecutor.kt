package app.parcel.creators

/** Runs a failed action: its executor decides what becomes of the failure. */
interface ActionExecutor {
    fun execute(action: ActionFailure): Any?
}
