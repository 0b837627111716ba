/*
 * Downloads an agent document by id and saves it into the Downloads directory, using the body
 * stream from TermsApi and the header file name.
 */
package terms.sources

import android.os.Environment
import app.dispatch5.ServiceHolder
import app.export.StreamSaver
import network.extractFileName
import terms.TermsApi

internal class DownloadFileContinuation(
    private val source: ServiceHolder,
    private val fileId: Long,
) {
    suspend operator fun invoke() {
        val response = (source.primary as TermsApi).fetchAgentDocument(fileId)
        // Throws IllegalStateException when the response has no body.
        val inputStream = response.body()?.byteStream()
            ?: error("Response doesn't have byteStream in body")
        // Closes the stream before throwing when no file name is found, so it is not left open.
        val fileName = checkNotNull(response.extractFileName().also { if (it == null) inputStream.close() }) {
            "Response was not provided with filename in Content-Disposition"
        }
        (source.extra as StreamSaver).save(
            inputStream = inputStream,
            dir = Environment.DIRECTORY_DOWNLOADS,
            fileName = fileName
        )
    }
}
