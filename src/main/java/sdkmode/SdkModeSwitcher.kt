/*
 * Applies a client SDK mode to the settings' mode store. Only when applyMode returns true is the
 * change logged and deleteToken called with the same value.
 */
package sdkmode

import modestore.ModeStoreHolder
import app.push.PushTokenRepository
import settings.SettingsStore

import com.vk.push.common.Logger

internal class SdkModeSwitcher(
    private val settingsStore: SettingsStore,
    private val modeRepository: PushTokenRepository,
    private val logger: Logger,
) {
    suspend fun updateSdkMode(value: Boolean) {
        if ((settingsStore.value as ModeStoreHolder).modeStore.applyMode(value)) {
            logger.info("client sdk mode changed")
            modeRepository.deleteToken(value)
        }
    }
}
