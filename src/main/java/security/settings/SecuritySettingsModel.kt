package security.settings

import app.data.BaseRepository
import app.mapping.PushSdkAdapter
import app.push2.PushTokenRepository
import prefs.AppPrefs
import profile.ProfileRepositoryApi
import ru.selvotec.core.data.security.SecureStorage

/**
 * The security settings' repository: the push SDK adapter, the profile, the PIN keeper, the saved
 * preferences and the push token repository. Its calls run through [execute] with the error
 * handler that the wiring sets.
 */
class SecuritySettingsModel(
    @JvmField val pushSdkAdapter: PushSdkAdapter,
    @JvmField val profileRepository: ProfileRepositoryApi,
    @JvmField val secureStorage: SecureStorage,
    @JvmField val appPrefs: AppPrefs,
    @JvmField val pushTokenRepository: PushTokenRepository,
) : BaseRepository()
