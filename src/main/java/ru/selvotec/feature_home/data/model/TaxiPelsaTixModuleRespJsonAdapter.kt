/*
 * Converts TaxiPelsaTixModuleResp to and from a JSON object with Moshi. fromJson reads every key
 * once, stores each decoded value in a local, and builds the object only after endObject, throwing
 * for any required field it never saw. Three adapters from the Moshi instance are kept for all
 * calls: a nullable one for title and url, one for the Boolean, and one for the required strings.
 * toJson writes the same six keys in a fixed order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiPelsaTixModuleRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxiPelsaTixModuleResp>() {
    /**
     * The order of these names gives the indexes 0 to 5 that selectName returns, so it must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
            "content", "url", "analytics_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = "GeneratedJsonAdapter(TaxiPelsaTixModuleResp)"

    override fun fromJson(reader: JsonReader): TaxiPelsaTixModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var content: String? = null
        var url: String? = null
        var analyticsId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, so {"type":"a","type":"b"}
            // ends with type = "b".
            when (reader.selectName(options)) {
                // title and url may be null or absent, and both cases leave them null.
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null on a required field fails here with unexpectedNull; a key
                // that never appears fails later with missingProperty.
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> analyticsId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyticsId", "analytics_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"is_active":true,"type":"t","content":"c"} has no analytics_id, so
        // construction stops with missingProperty for analyticsId.
        return TaxiPelsaTixModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            url = url,
            analyticsId = analyticsId ?: throw Util.missingProperty("analyticsId",
                    "analytics_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxiPelsaTixModuleResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("url")
        // Writing a null title or url depends on the writer: it becomes JSON null, or the name is
        // dropped when the writer does not serialize nulls.
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("analytics_id")
        stringAdapter.toJson(writer, value.analyticsId)
        writer.endObject()
    }
}
