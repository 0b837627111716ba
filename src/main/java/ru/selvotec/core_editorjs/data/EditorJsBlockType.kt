/*
 * Declares an extra editor block type whose JSON type name is linkButton.
 */
package ru.selvotec.core_editorjs.data

import work.upstarts.editorjskit.models.EJAbstractBlockType

enum class EditorJsBlockType(override val jsonName: String) : EJAbstractBlockType {
    LINK_BUTTON("linkButton")
}
