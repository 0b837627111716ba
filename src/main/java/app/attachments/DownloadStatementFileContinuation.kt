package app.attachments

import android.os.Environment
import app.scan.BrandFlags
import app.storage2.EventDao
import support.getEmulatedStorageDir
import java.io.File
import java.io.FileOutputStream

suspend fun EventDao.downloadStatementFileContinuation(
    attachmentType: String,
    attachEventId: String,
    defaultName: String
): File {
    val resp = statementApi.downloadAttachment(attachmentType, attachEventId)
    val dir = getEmulatedStorageDir(context, Environment.DIRECTORY_DOCUMENTS)
        ?: context.filesDir
    val outputFile: File =
        File(dir, plainFileName(BrandFlags.fileName(resp), defaultName))
    // If the response body is null, the file is still created, or truncated, and returned empty.
    FileOutputStream(outputFile).use { fos ->
        resp.body()?.byteStream()?.let { it.copyTo(fos, 16384) }
    }
    return outputFile
}

/**
 * File.name drops any directory part, so the file stays in dir; an empty name, ".", ".." or null
 * falls back to defaultName.
 */
private fun plainFileName(name: String?, defaultName: String): String {
    val baseName = name?.let { File(it).name }
    return if (baseName.isNullOrEmpty() || baseName == "." || baseName == "..") {
        defaultName
    } else {
        baseName
    }
}
