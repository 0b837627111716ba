package state

/** Told when a [StateSource] that it can handle moves between foreground and background. */
interface StateCallback {
    fun canHandle(state: StateSource): Boolean

    fun onStateChanged(state: StateSource, isForeground: Boolean)
}
