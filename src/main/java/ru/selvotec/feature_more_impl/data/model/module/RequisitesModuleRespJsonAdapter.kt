/*
 * Converts RequisitesModuleResp to and from a JSON object with three keys. fromJson matches each
 * key to an option index and reads its value through a per-field adapter fetched from Moshi once
 * at construction. It skips unrecognised keys and enforces is_active and type only after the
 * closing brace. toJson writes title, is_active and type in that order.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class RequisitesModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesModuleResp>() {
    /**
     * In this order, the three keys map to indexes 0, 1 and 2 in the when branches below.
     */
    private val options: Options = Options.of("title", "is_active", "type")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): RequisitesModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when (selectName) {
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped here,
                    // followed by its value of any JSON type.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = titleAdapter.fromJson(reader)

                // A null for a required key fails at once, while a null title is kept as null.
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Given {"type":"x","is_active":false}, the keys arrive out of order but each lands in its
        // local, producing title null, isActive false and type "x".
        return RequisitesModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, resp: RequisitesModuleResp?) {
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
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the length of the label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(RequisitesModuleResp)") }
}
