package work.upstarts.editorjskit.models

/**
 * Stand-in for the editor.js kit's own block types (the library is served by no registry here),
 * each with the name that editor.js writes as the block's "type".
 */
enum class EJBlockType(override val jsonName: String) : EJAbstractBlockType {
    HEADER("header"),
    PARAGRAPH("paragraph"),
    LIST("list"),
    DELIMITER("delimiter"),
    IMAGE("image"),
    TABLE("table"),
    RAW_HTML("raw");

    companion object {
        /** The kit's type of that name; IllegalArgumentException for a name that is none of them. */
        @JvmStatic
        fun fromString(jsonName: String): EJBlockType =
            values().firstOrNull { it.jsonName == jsonName }
                ?: throw IllegalArgumentException("Unknown block type: $jsonName")
    }
}
