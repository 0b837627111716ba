package toggles.remote

import ru.tinkoff.acquiring.sdk.toggles.Source

/**
 * The state of one toggle: its value, where that came from and, for a remote state, the status
 * under which the server applied it.
 */
data class ToggleState(
    val key: String,
    val value: Boolean,
    val source: Source,
    val dcoStatus: String? = null,
) {
    fun key(): String = key

    fun value(): Boolean = value

    fun source(): Source = source

    fun dcoStatus(): String? = dcoStatus

    companion object {
        /** The same state, marked as coming from [source]. */
        @JvmStatic
        fun withSource(state: ToggleState, source: Source): ToggleState = state.copy(source = source)
    }
}
