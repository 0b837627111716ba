/*
 * Payload of a link button block: required text, optional link.
 */
package ru.selvotec.core_editorjs.data

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.data.EJData

@JsonClass(generateAdapter = true)
internal data class EditorJsLinkButtonBlockData(
    val text: String,
    val link: String?,
) : EJData()
