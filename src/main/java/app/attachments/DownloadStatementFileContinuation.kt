/*
 * Downloads an attachment through the statement API and streams its body into a file in the
 * documents storage directory, or in the app's files directory when that lookup gives null.
 */
package app.attachments

import android.os.Environment
import app.files.fileNameFrom
import app.storage2.EventDao
import app.support.getEmulatedStorageDir
import java.io.File
import java.io.FileOutputStream
import statements2.StatementApi

suspend fun EventDao.downloadStatementFileContinuation(
    attachmentType: String,
    attachEventId: String,
    defaultName: String
): File {
    val resp = (statementApi as StatementApi).downloadAttachment(attachmentType, attachEventId)
    val dir = getEmulatedStorageDir(context!!, Environment.DIRECTORY_DOCUMENTS)
        ?: context!!.filesDir
    val outputFile: File =
        File(dir, plainFileName(fileNameFrom(resp), defaultName))
    // A response with a null body still leaves an empty file behind.
    FileOutputStream(outputFile).use { fos ->
        resp.body()?.byteStream()?.let { it.copyTo(fos, 16384) }
    }
    return outputFile
}

private fun plainFileName(name: String?, defaultName: String): String {
    // File.name drops any directory part, so "a/b/x.pdf" gives "x.pdf"; null, empty, "." and ".."
    // fall back to defaultName.
    val baseName = name?.let { File(it).name }
    return if (baseName.isNullOrEmpty() || baseName == "." || baseName == "..") {
        defaultName
    } else {
        baseName
    }
}
