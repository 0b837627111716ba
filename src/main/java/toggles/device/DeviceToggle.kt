package toggles.device

import toggles.definition.ToggleDefinition

/**
 * The toggle whose state goes with the device's data to the payment server.
 */
object DeviceToggle : ToggleDefinition("device", false)
