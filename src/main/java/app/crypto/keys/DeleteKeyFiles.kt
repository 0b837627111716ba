@file:JvmName("DeleteKeyFiles")

package app.crypto.keys

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the public and secret key files of [keyName] on the IO dispatcher; DeleteKeysCoroutine
 * is the body that runs there.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun KeyFileStorage.deleteKeyFiles(keyName: String) {
    withContext(Dispatchers.IO, DeleteKeysCoroutine(this, keyName, null) as suspend CoroutineScope.() -> Unit)
}
