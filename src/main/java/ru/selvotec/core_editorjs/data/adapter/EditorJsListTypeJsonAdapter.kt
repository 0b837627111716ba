/*
 * Moshi adapter that reads a list style string into ListType through ListType.fromStyle and writes
 * a ListType back as its toString().
 */
package ru.selvotec.core_editorjs.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import work.upstarts.editorjskit.models.data.ListType

internal class EditorJsListTypeJsonAdapter {

    @FromJson
    fun fromJson(type: String): ListType = ListType.fromStyle(type)

    @ToJson
    fun toJson(listType: ListType): String = listType.toString()
}
