package app.files

import java.net.URLDecoder
import retrofit2.Response

private val ENCODED_NAME = Regex("""filename\*\s*=\s*[^']*'[^']*'([^;]+)""", RegexOption.IGNORE_CASE)
private val PLAIN_NAME = Regex("""filename\s*=\s*(?:"([^"]*)"|([^;]+))""", RegexOption.IGNORE_CASE)

/**
 * The file name that a download's Content-Disposition header gives (the encoded filename* first,
 * then filename), or null when it gives none.
 */
fun fileNameFrom(response: Response<*>): String? {
    val header = response.headers()["Content-Disposition"] ?: return null
    ENCODED_NAME.find(header)?.let {
        try {
            return URLDecoder.decode(it.groupValues[1].trim().replace("+", "%2B"), "UTF-8")
        } catch (e: IllegalArgumentException) {
        }
    }
    val plain = PLAIN_NAME.find(header) ?: return null
    return (plain.groupValues[1].ifEmpty { plain.groupValues[2] }).trim().ifEmpty { null }
}
