/*
 * Converts ProfileModuleResp to and from a JSON object. fromJson matches each key against a
 * four-entry option table and stores its value in a nullable local. After the object closes, it
 * throws if is_active, type or can_edit never appeared. toJson writes all four keys in a fixed
 * order, and one Boolean adapter serves both is_active and can_edit.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class ProfileModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileModuleResp>() {
    /**
     * A key's position in this list is the index selectName yields: title is 0, is_active 1, type
     * 2 and can_edit 3.
     */
    private val options: Options = Options.of("title", "is_active", "type", "can_edit")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): ProfileModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var canEdit: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when (selectName) {
                -1 -> {
                    // An unmatched name stays unread after selectName, so it has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = titleAdapter.fromJson(reader)

                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                // can_edit is read through the same Boolean adapter as is_active, since both have
                // that type; a null here throws naming canEdit.
                3 -> canEdit = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEdit", "can_edit", reader)
            }
        }
        reader.endObject()
        // For the input {"is_active":true,"type":"t"}, title becomes null and construction fails
        // because can_edit is missing.
        return ProfileModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            canEdit = canEdit ?: throw Util.missingProperty("canEdit", "can_edit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, resp: ProfileModuleResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, resp.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, resp.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, resp.type)
        writer.name("can_edit")
        // can_edit is written through the shared Boolean adapter, after the other three keys.
        isActiveAdapter.toJson(writer, resp.canEdit)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ProfileModuleResp)") }
}
