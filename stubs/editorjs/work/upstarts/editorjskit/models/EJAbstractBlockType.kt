package work.upstarts.editorjskit.models

/**
 * Stand-in for the editor.js kit's block type (the library is served by no registry here): the
 * name that a block carries as "type" in the editor's JSON.
 */
interface EJAbstractBlockType {
    val jsonName: String
}
