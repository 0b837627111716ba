package work.upstarts.editorjskit.models

import work.upstarts.editorjskit.models.data.EJData

/**
 * Stand-in for the editor.js kit's custom block description (the library is served by no registry
 * here): a block type that the app adds to the kit's own, and the class its data is read into.
 */
class EJAbstractCustomBlock(
    val type: EJAbstractBlockType,
    val data: Class<out EJData>,
)
