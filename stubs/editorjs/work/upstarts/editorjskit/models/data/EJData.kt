package work.upstarts.editorjskit.models.data

/**
 * Stand-in for the editor.js kit's block data base (the library is served by no registry here):
 * the "data" object of one block, which each block type extends with its own fields.
 */
abstract class EJData
