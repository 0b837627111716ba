package app.crypto.keys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Копирует файлы ключей с временного имени {@param tempName} на имя пользователя {@param
 * username}, предварительно удалив прежние файлы ключей пользователя
 */
internal suspend fun KeyFileStorage.moveKeyFiles(tempName: String, username: String) {
    // Deleting first matters, because copyTo without overwrite throws when the target file already
    // exists.
    withContext(Dispatchers.IO) { deleteKeyFiles(username) }
    publicKeyFile(tempName).copyTo(publicKeyFile(username))
    secretKeyFile(tempName).copyTo(secretKeyFile(username))
}
