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
        // The body is checked before the filename. Either one missing throws
        // IllegalStateException. The file is saved to the public Downloads directory.
        val response = (source.primary as TermsApi).fetchAgentDocument(fileId)
        (source.extra as StreamSaver).save(
            inputStream = response.body()?.byteStream()
                ?: error("Response doesn't have byteStream in body"),
            dir = Environment.DIRECTORY_DOWNLOADS,
            fileName = checkNotNull(response.extractFileName()) {
                "Response was not provided with filename in Content-Disposition"
            }
        )
    }
}
