/*
 * Moshi maps block types both ways: reading goes through EJBlockType.fromString, and writing emits
 * the type's jsonName.
 */
package work.upstarts.moshiparser

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import work.upstarts.editorjskit.models.EJAbstractBlockType
import work.upstarts.editorjskit.models.EJBlockType

class EJAbstractBlockTypeAdapter {
    @FromJson
    fun fromJson(type: String): EJAbstractBlockType = EJBlockType.fromString(type)

    @ToJson
    fun toJson(type: EJAbstractBlockType): String = type.jsonName
}
