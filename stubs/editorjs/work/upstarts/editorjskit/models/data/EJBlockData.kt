package work.upstarts.editorjskit.models.data

// Stand-ins for the editor.js kit's block data (the library is served by no registry here): the
// "data" object of each of the kit's block types, with the fields that editor.js writes.

data class EJHeaderData(val text: String, val level: Int) : EJData()

data class EJParagraphData(val text: String) : EJData()

data class EJListData(val style: ListType, val items: List<String>) : EJData()

class EJDelimiterData : EJData()

data class EJImageData(val file: File, val caption: String?) : EJData() {
    data class File(val url: String)
}

data class EJTableData(val content: List<List<String>>) : EJData()

data class EJRawHtmlData(val html: String) : EJData()
