package work.upstarts.editorjskit.models.data

/**
 * Stand-in for the editor.js kit's list style (the library is served by no registry here): an
 * ordered or unordered list, by the "style" name that editor.js writes.
 */
enum class ListType(private val style: String) {
    ORDERED("ordered"),
    UNORDERED("unordered");

    override fun toString(): String = style

    companion object {
        /** The style of that name; IllegalArgumentException for any other. */
        @JvmStatic
        fun fromStyle(style: String): ListType =
            values().firstOrNull { it.style == style } ?: throw IllegalArgumentException("Unknown list style: $style")
    }
}
