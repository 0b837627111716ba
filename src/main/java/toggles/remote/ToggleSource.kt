package toggles.remote

import toggles.definition.ToggleDefinition

/**
 * Answers the states of feature toggles for the current payment session.
 */
interface ToggleSource {
    val sessionInfo: SessionInfo?

    suspend fun getToggle(toggle: ToggleDefinition): ToggleState?

    suspend fun refreshRules(info: SessionInfo)

    suspend fun updateSessionInfo(transform: (SessionInfo) -> SessionInfo)

    suspend fun isEnabled(toggle: ToggleDefinition): Boolean
}
