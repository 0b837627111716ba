/*
 * Loads the receipt list from the cache held by the owner's Preferences, with a ReceiptListFetch
 * as the source.
 */
package receipt.fetch

import app.documents.signing.ProfileOwner
import cache.loadFromCache
import receipt.Preferences
import receipt.ReceiptListFetch

suspend fun ProfileOwner.loadReceiptListCoroutine(): Any? {
    val loadPreferences = extra as Preferences
    return loadFromCache(loadPreferences.node.cache, false, ReceiptListFetch(loadPreferences))
}
