package mb0

import android.content.SharedPreferences

/**
 * Where the push SDK keeps the id of the last notification whose click it reported, so that one
 * click is reported once.
 */
class NotificationIdRepository(val storage: Storage) {
    class Storage(val dataStore: SharedPreferences, val key: String)
}
