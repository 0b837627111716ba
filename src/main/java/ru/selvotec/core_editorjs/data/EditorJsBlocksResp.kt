/*
 * Moshi-mapped wrapper whose single required field holds the list of editor blocks.
 */
package ru.selvotec.core_editorjs.data

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.EJBlock

@JsonClass(generateAdapter = true)
data class EditorJsBlocksResp(
    val blocks: List<EJBlock>,
)
