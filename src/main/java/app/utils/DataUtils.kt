/*
 * Gathers stateless helpers on DataUtils. The companion holds byte and text codecs that return i_2
 * values (UTF-8, base64, hex, array copy), a binary search over a sorted newline-separated byte
 * list, an HTTP cacheability check, and a length-prefixed protocol encoder built on
 * filterProtocolStrings. It also has a suspend runner for deferred order tasks and enum and model
 * mappers between layers. The instance side implements interface methods that create and recycle
 * bitmaps, plus a debug flag read. No call depends on state left by another.
 */
package app.utils

import analytics.SettingsMarker
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Paint
import androidx.recyclerview.widget.c1_2
import app.capture.FragmentScopes
import app.datastore.CollectHandler
import app.datastore.OrderState
import app.identity2.ClosedState
import app.identity2.HalfOpenState
import app.identity2.OpenState
import app.identity2.State
import app.io.buffer.HexDigits
import app.spacing.SpacingDrawable
import requisite.RequisiteItem
import okhttp3.Request
import dictionary.mapper.DataSource2
import threeds.ThreeDsEnvironment
import flags.RuntimeFlags
import java.net.HttpURLConnection
import okhttp3.Response
import okhttp3.Protocol
import okio.f_2
import okio.i_2
import expandable.ExpandableItem
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.presentation.model.IconResourceKt
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_push_impl.analytics.PushAnalytics
import ru.selvotec.core_utils.fromNullableString
import ru.tinkoff.statist.events.jumpcommon.reliability.circuitbreaker.CircuitBreakerState
import ru.tinkoff.statist.events.jumptaxi.application.push.PushService
import s3.a_2

class DataUtils() : SettingsMarker, DataSource2, a_2,
    ThreeDsEnvironment {
    constructor(ints: IntArray, animator: ValueAnimator) : this()

    override fun a(level: Int) = Unit

    fun isDebug(): Boolean = RuntimeFlags.isDebug

    /** The jumptaxi events' push service, as the push analytics' callers ask for it. */
    fun toTaxiPushService(from: PushAnalytics.PushService): PushService = toPushService(from)

    companion object {

        // Binary search over newline-separated entries for the line matching the labels
        // from [labelIndex] on, joined by '.'.
        fun binarySearchDomain(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // bytes must hold lines in ascending unsigned byte order, each non-empty and ending
            // with '\n', the last one included, because the line-end scan stops only at '\n'.
            // Empty bytes return null at once. Example: with "com\nnet\norg\n" and labels ["net"],
            // midpoint 6 falls in "net", all three bytes match, both leftovers are 0, and "net" is
            // returned.
            var end = bytes.size

            var start = 0
            while (start < end) {
                // Steps back from the midpoint to the '\n' ending the previous line, or to -1, so
                // lineStart always begins a whole line.
                var dot = (start + end) / 2
                while (dot > -1 && bytes[dot] != '\n'.code.toByte()) {
                    dot--
                }

                val lineStart = dot + 1
                var lineEnd = lineStart + 1
                while (bytes[lineEnd] != '\n'.code.toByte()) {
                    lineEnd++
                }
                val length = lineEnd - lineStart

                var lineStartLabelIndex = labelIndex
                var lineStartLabelOffset = 0

                var charIndex = 0
                // fudge holds the signed difference of the last compared bytes; set to 1 at the
                // loop end, it asks for a '.' to be compared before the next label.
                var fudge = 0
                var rawByte: Byte
                while (true) {
                    if (fudge != 0) {
                        rawByte = '.'.code.toByte()
                        fudge = 0
                    } else {
                        rawByte = labels[lineStartLabelIndex][lineStartLabelOffset]
                    }
                    // Bytes compare as unsigned 0..255 values: negative means the wanted name
                    // sorts before this line, positive after it.
                    fudge = (rawByte.toInt() and 0xff) - (bytes[lineStart + charIndex].toInt() and 0xff)
                    if (fudge != 0) {
                        break
                    }
                    charIndex++
                    lineStartLabelOffset++
                    if (charIndex == length) {
                        break
                    }
                    if (labels[lineStartLabelIndex].size != lineStartLabelOffset) {
                        continue
                    }
                    if (lineStartLabelIndex == labels.size - 1) {
                        break
                    }
                    // Offset -1 becomes 0 after the '.' is compared, so the next read starts at
                    // this label's first byte.
                    lineStartLabelIndex++
                    lineStartLabelOffset = -1
                    fudge = 1
                }

                // end = dot discards this line and everything after it; start = lineEnd + 1
                // discards it and everything before it.
                if (fudge < 0) {
                    end = dot
                } else if (fudge > 0) {
                    start = lineEnd + 1
                } else {
                    // With no difference, one side ran out first; whichever has bytes left is the
                    // longer name and sorts after the other.
                    val suffixLength = length - charIndex
                    var labelBytesLeft = labels[lineStartLabelIndex].size - lineStartLabelOffset
                    var suffixLabelIndex = lineStartLabelIndex + 1
                    while (suffixLabelIndex < labels.size) {
                        labelBytesLeft += labels[suffixLabelIndex].size
                        suffixLabelIndex++
                    }

                    if (labelBytesLeft < suffixLength) {
                        end = dot
                    } else if (labelBytesLeft > suffixLength) {
                        start = lineEnd + 1
                    } else {
                        // Equal leftovers mean a full match; the line is returned as UTF-8 without
                        // its '\n'.
                        val bytesOffset = lineStart
                        val bytesLimit = length
                        return String(bytes, bytesOffset, bytesLimit, Charsets.UTF_8)
                    }
                }
            }

            return null
        }

        // The paint is anti-aliased and dithered with the given color; the literal 1 and drawable
        // go straight to SpacingDrawable, and the result is returned with enabled set to false.
        fun createPaintDrawable(color: Int, radius: Int, paddingAdjust: c1_2, drawable: DataUtils? = null): SpacingDrawable = SpacingDrawable(
            Paint().apply {
                isAntiAlias = true
                isDither = true
                this.color = color
            },
            radius,
            paddingAdjust,
            1,
            drawable
        ).apply {
            enabled = false
        }

        // The receiver string is also assigned to c on the result.
        fun String.encodeUtf8(): i_2 {
            val encoded = i_2(toByteArray(Charsets.UTF_8))
            encoded.c = this
            return encoded
        }


        // HTTP_1_0 is removed by identity, and the rest become their toString forms in list order.
        fun filterProtocolStrings(protocols: List<Protocol>): List<String> = protocols
            .filter { it !== Protocol.HTTP_1_0 }
            .map { it.toString() }

        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = f_2()
            for (protocol in filterProtocolStrings(protocols)) {
                buffer.I(protocol.length)
                buffer.U(protocol)
            }
            return buffer.o(buffer.b)
        }

        // updateData receives a CollectHandler over task and an empty list; after it returns, each
        // function then in deferredTasks runs in order.
        suspend fun invokeAllSuspend(task: List<Suspend_OrderStateFutureTask>, onOrderSet: OrderState) {
            val deferredTasks = mutableListOf<suspend () -> Unit>()

            onOrderSet.updateData(
                CollectHandler
                    (task, deferredTasks),
            )

            var thrown: Throwable? = null
            // A failure does not stop later functions. The first Throwable is rethrown after all
            // have run, with later ones attached as suppressed; if the second and fourth throw,
            // the second's exception carries the fourth's.
            for (function in deferredTasks) {
                try {
                    function()
                } catch (t: Throwable) {
                    if (thrown == null) {
                        thrown = t
                    } else {
                        thrown.addSuppressed(t)
                    }
                }
            }

            if (thrown != null) throw thrown
        }

        fun String.decodeBase64(): i_2? {
            // Ignore trailing '=' padding and whitespace.
            var limit = length
            while (limit > 0) {
                val c = this[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Sized for the longest possible output; trimmed below if fewer bytes are written.
            val decoded = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            for (pos in 0 until limit) {
                val c = this[pos]

                val bits: Int
                // Both the '+' '/' and the '-' '_' alphabets are accepted, and whitespace is
                // skipped anywhere. A '=' or any other character before limit returns null.
                when (c) {
                    in 'A'..'Z' -> bits = c - 'A'
                    in 'a'..'z' -> bits = c - 'a' + 26
                    in '0'..'9' -> bits = c - '0' + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits
                inCount++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    decoded[outCount++] = (word shr 16).toByte()
                    decoded[outCount++] = (word shr 8).toByte()
                    decoded[outCount++] = word.toByte()
                }
            }

            // Example: "TWE=" trims to "TWE" with size 2. T=19, W=22 and E=4 leave remainder 3,
            // the shift adds 6 zero bits, and the bytes come out as 77 and 97 ("Ma").
            val remainder = inCount % 4
            when (remainder) {
                1 -> return null // We read 6 stray bits from the end of the input.
                2 -> {
                    // We read 12 bits, but should've consumed only 8.

                    decoded[outCount++] = (word shl 12 shr 16).toByte()
                }

                3 -> {
                    // We read 18 bits, but should've consumed only 16.

                    word = word shl 6
                    decoded[outCount++] = (word shr 16).toByte()
                    decoded[outCount++] = (word shr 8).toByte()
                }
            }

            // Trimming happens only when skipped whitespace made limit larger than the count of
            // data characters.
            if (outCount == decoded.size) return i_2(decoded)

            // If fewer bytes were written, we have to trim the byte array.
            val result = ByteArray(outCount)
            System.arraycopy(decoded, 0, result, 0, result.size)
            return i_2(result)
        }

        fun decodeHex(hex: String): i_2 {
            if (hex.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $hex")
            // Pair i, at positions 2i and 2i+1, forms result[i]: the first digit's value shifted
            // left 4 plus the second digit's value.
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = (HexDigits.decodeDigit(hex[i * 2]) shl 4)
                val d2 = HexDigits.decodeDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return i_2(result)
        }

        fun isCacheable(request: Request, response: Response): Boolean {
            // Only these response codes may be cached; all others always go to the network.
            when (response.code) {
                // 308 is a literal because HttpURLConnection has no constant for it; it is
                // accepted like 301.
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD, HttpURLConnection.HTTP_GONE, HttpURLConnection.HTTP_REQ_TOO_LONG, HttpURLConnection.HTTP_NOT_IMPLEMENTED, 308 -> Unit
                // 307 likewise has no constant. A 302 or 307 that passes this check falls through
                // to the no-store test.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 -> if (response.header("Expires") == null &&
                    response.cacheControl.maxAgeSeconds == -1 && !response.cacheControl.isPublic && !response.cacheControl.isPrivate
                ) {
                    // Temporary redirects are cached only with explicit expiry or caching directives.
                    return false
                }

                else -> return false
            }
            // A no-store on either side refuses caching, so a 200 whose request carries no-store
            // gives false.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        // Java sees this as static DataUtils.toLoggerState; Kotlin picks between it and the later
        // toState by argument type. The when has no else, so every State subtype must be listed.
        @JvmStatic
        @JvmName("toLoggerState")
        fun toState(from: State): CircuitBreakerLogger.State = when (from) {
            is ClosedState -> CircuitBreakerLogger.State.CLOSED
            is HalfOpenState -> CircuitBreakerLogger.State.HALF_OPEN
            is OpenState -> CircuitBreakerLogger.State.OPEN
        }

        fun toPushService(from: PushAnalytics.PushService): PushService = when (from) {
            PushAnalytics.PushService.HUAWEI -> PushService.HUAWEI
            PushAnalytics.PushService.FIREBASE -> PushService.FIREBASE
            PushAnalytics.PushService.RU_STORE -> PushService.RU_STORE
        }

        fun toState(from: CircuitBreakerLogger.State): CircuitBreakerState = when (from) {
            CircuitBreakerLogger.State.OPEN -> CircuitBreakerState.OPEN
            CircuitBreakerLogger.State.CLOSED -> CircuitBreakerState.CLOSED
            CircuitBreakerLogger.State.HALF_OPEN -> CircuitBreakerState.HALF_OPEN
        }

        // A null name becomes the empty string.
        @JvmStatic
        fun toAgent(from: AgentRes): Agent = Agent(
            id = from.id,
            name = from.name.orEmpty(),
        )

        // Null title and subtitle pass through fromNullableString, and a missing icon or url
        // becomes toUrlSource(""). Both the isSelected argument and the item's own selected field
        // are passed on.
        fun RequisiteItem.toPresentationModel(
            showCurrencyIcons: Boolean,
            isSelected: Boolean,
            isSelectable: Boolean
        ): ExpandableItem = ExpandableItem(
            id,
            title.fromNullableString(),
            subtitle.fromNullableString(),
            IconResourceKt.toUrlSource(icon?.url.orEmpty()),
            isSelected,
            isSelectable,
            selected,
            showCurrencyIcons,
        )

        // copyOfRange over the whole array gives i_2 its own copy, so later writes to the receiver
        // do not reach it.
        fun ByteArray.toByteString(): i_2 = i_2(
            copyOfRange(
                fromIndex = 0,
                toIndex = size
            )
        )

        // True only for an exact "Dalvik" match; an unset property yields false.
        fun isAndroidRuntime(): Boolean = System.getProperty("java.vm.name") == "Dalvik"
    }

    /**
     * Delegates to d, so the hardware-config check applies here too.
     */
    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap = d(width, height, config)

    override fun c(bitmap: Bitmap): Unit = bitmap.recycle()

    override fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // require throws IllegalArgumentException for a hardware config before any bitmap is
        // created.
        require(!FragmentScopes.isHardware(config)) { "Cannot create a mutable hardware bitmap." }
        return Bitmap.createBitmap(width, height, config)
    }
}
