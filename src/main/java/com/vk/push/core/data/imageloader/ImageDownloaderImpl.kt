/*
 * Downloads an image over HTTP on the IO dispatcher and decodes it into an ARGB_8888 bitmap. A
 * response other than 200 becomes a NotFoundException that carries the status, the response
 * message and the URL. Any exception is logged and rethrown, and the connection is disconnected
 * whether or not the download succeeds.
 */
package com.vk.push.core.data.imageloader

import android.content.res.Resources.NotFoundException
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.vk.push.common.Logger
import com.vk.push.common.logger.LoggerProvider

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageDownloaderImpl(loggerProvider: LoggerProvider) : ImageDownloader {

    /**
     * The logger is created lazily on first use and tagged for this downloader.
     */
    private val logger: Logger by lazy { loggerProvider.getLogger().createLogger("ImageDownloader") }

    override suspend fun download(url: String) : Bitmap = withContext(Dispatchers.IO) {
        val downloadUrl = URL(url)
        val httpConnection: HttpURLConnection
        // Nullable copy, so the finally block disconnects only if opening the connection
        // succeeded.
        var connection: HttpURLConnection? = null


        val bitmap: Bitmap
        try {
            httpConnection = downloadUrl.openConnection() as HttpURLConnection
            connection = httpConnection
            httpConnection.connect()

            // Reading responseCode waits for the response status before the body is read.
            logger.debug("codeResponse: ${httpConnection.responseCode}")
            if (httpConnection.responseCode == 200) {
                // The whole body is read into memory, and use closes the stream.
                val b = httpConnection.inputStream.use { it.readBytes() }

                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888

                val bm = BitmapFactory.decodeByteArray(b, 0, b.size, options)
                bitmap = bm
            } else {
                val messageError = "statusCode: ${httpConnection.responseCode}, responseMessage: ${httpConnection.responseMessage}, url: $url"
                throw NotFoundException(messageError)
            }
        } catch (e: Exception) {
            logger.error("Exception", e)
            throw e
        } finally {
            connection?.disconnect()
        }
        return@withContext bitmap
    }

    private companion object
}
