/*
 * Forwards each changed text to a lazily resolved logger at info level.
 */
package app.log

import app.text2.TextListener
import com.vk.push.common.Logger

internal class HttpLoggerAdapter(
    private val httpLogger: Lazy<Logger>
) : TextListener {
    override fun onTextChanged(s: String) {
        httpLogger.value.info(s)
    }
}
