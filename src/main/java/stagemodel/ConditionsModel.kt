package stagemodel

import work.upstarts.editorjskit.models.EJBlock

/**
 * The conditions of a competition in progress (the in-progress stage's data title and its
 * editor.js text), which the conditions screen lays out block by block.
 */
data class ConditionsModel(
    val title: String,
    val blocks: List<EJBlock>,
)
