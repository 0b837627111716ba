@file:JvmName("KeyFiles")

package app.crypto.keys

import app.crypto.KeyPair2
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

/** Both key files of [keyName] as text, read on the IO dispatcher by ReadKeyPairCoroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun KeyFileStorage.readKeyPair(keyName: String): KeyPair2 =
    withContext(Dispatchers.IO, ReadKeyPairCoroutine(this, keyName, null) as suspend CoroutineScope.() -> KeyPair2)

/** The armored public key of [keyName], or null when its file can't be read. */
internal fun KeyFileStorage.readPublicKey(keyName: String): String? =
    publicKeyFile(keyName).takeIf { it.canRead() }?.readText()

/** The armored secret key of [keyName], or null when its file can't be read. */
internal fun KeyFileStorage.readPrivateKey(keyName: String): String? =
    secretKeyFile(keyName).takeIf { it.canRead() }?.readText()
