package work.upstarts.editorjskit.models

import work.upstarts.editorjskit.models.data.EJData

/**
 * Stand-in for the editor.js kit's block (the library is served by no registry here): one block of
 * an editor.js document, its type and its data.
 */
abstract class EJBlock(
    open val type: EJAbstractBlockType,
    open val data: EJData,
)
