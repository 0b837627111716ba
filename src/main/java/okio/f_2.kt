package okio

/**
 * A byte buffer under the short name that the app's helpers use; it hands each call on to
 * Okio's [Buffer].
 */
class f_2 {
    private val buffer = Buffer()

    /** The number of bytes in the buffer. */
    val b: Long get() = buffer.size

    /** Writes the low byte of [value]. */
    fun I(value: Int): f_2 = apply { buffer.writeByte(value) }

    /** Writes [text] as UTF-8. */
    fun U(text: String): f_2 = apply { buffer.writeUtf8(text) }

    /** Reads and removes the first [byteCount] bytes. */
    fun o(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}
