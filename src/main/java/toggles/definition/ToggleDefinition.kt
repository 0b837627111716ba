package toggles.definition

import toggles.device.DeviceToggle

/**
 * A feature toggle that the SDK knows, with the value it has when no source states it.
 */
open class ToggleDefinition(val key: String, val defaultValue: Boolean)

/**
 * Every toggle that the SDK knows; each gets a state, its default one when no source states it.
 */
object ToggleStateCatalog {
    val definitions: List<ToggleDefinition> = listOf(DeviceToggle)
}
