package state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the state holders that the code keeps its current values in (a MutableStateFlow).
 */
object StateHolders {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
