package work.upstarts.editorjskit.models

/**
 * Stand-in for the editor.js kit's heading levels (the library is served by no registry here): the
 * levels of a header block, by the number that editor.js writes as its "level".
 */
enum class HeadingLevel(val value: Int) {
    H1(1), H2(2), H3(3), H4(4), H5(5), H6(6);

    companion object {
        fun of(value: Int): HeadingLevel = values().firstOrNull { it.value == value } ?: H6
    }
}
