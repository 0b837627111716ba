package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Renders each page of a PDF file to a PNG in the cache (pdf/<key>-<page>.png) and hands back, page
 * by page, the image's path and its width-to-height ratio, as the previews show them.
 */
class PdfPageRenderer(private val context: Context) {

    fun render(uri: Uri, key: String): List<Pair<String, Float>> {
        val dir = File(context.cacheDir, "pdf").apply { mkdirs() }
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return emptyList()
        return try {
            PdfRenderer(descriptor as ParcelFileDescriptor)
        } catch (e: Exception) {
            descriptor.close()
            throw e
        }.use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    val file = File(dir, "$key-$index.png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    bitmap.recycle()
                    file.absolutePath to page.width.toFloat() / page.height
                }
            }
        }
    }
}
