package okio

/**
 * A byte string under the short name that the app's helpers use: the bytes in [a] and, once
 * known, their UTF-8 text in [c].
 */
open class i_2(@JvmField val a: ByteArray) {
    @JvmField
    var c: String? = null

    override fun equals(other: Any?): Boolean = other is i_2 && other.a.contentEquals(a)

    override fun hashCode(): Int = a.contentHashCode()

    override fun toString(): String = ByteString.of(*a).toString()

    companion object {
        @JvmField
        val d = i_2(ByteArray(0))
    }
}
