package work.upstarts.editorjskit.models

import work.upstarts.editorjskit.models.data.EJData
import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.editorjskit.models.data.EJRawHtmlData
import work.upstarts.editorjskit.models.data.EJTableData

// Stand-ins for the editor.js kit's blocks (the library is served by no registry here): one class
// for each of the kit's block types, with its data, and one for the app's custom blocks.

class EJHeaderBlock(override val type: EJAbstractBlockType, override val data: EJHeaderData) : EJBlock(type, data)

class EJParagraphBlock(override val type: EJAbstractBlockType, override val data: EJParagraphData) : EJBlock(type, data)

class EJListBlock(override val type: EJAbstractBlockType, override val data: EJListData) : EJBlock(type, data)

class EJDelimiterBlock(override val type: EJAbstractBlockType, override val data: EJDelimiterData) : EJBlock(type, data)

class EJImageBlock(override val type: EJAbstractBlockType, override val data: EJImageData) : EJBlock(type, data)

class EJTableBlock(override val type: EJAbstractBlockType, override val data: EJTableData) : EJBlock(type, data)

class EJRawHtmlBlock(override val type: EJAbstractBlockType, override val data: EJRawHtmlData) : EJBlock(type, data)

class EJCustomBlock(override val type: EJAbstractBlockType, override val data: EJData) : EJBlock(type, data)
