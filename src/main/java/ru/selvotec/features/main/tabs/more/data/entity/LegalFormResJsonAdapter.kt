/*
 * Converts LegalFormRes to and from a JSON object with keys value and title. Each key is delegated
 * to a Moshi adapter fetched once in the constructor, and any other key is skipped.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormResJsonAdapter(moshi: Moshi) : JsonAdapter<LegalFormRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LegalFormRes? {
        var value: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value must be a non-null int. Errors name it as property value__ with JSON name
                // value.
                0 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                // title may be null or absent, so it needs no check.
                1 -> title = titleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"value": 3, "extra": 1} yields LegalFormRes(3, null), while {"title": "a"}
        // fails here because value is missing.
        return LegalFormRes(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalFormRes?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalFormRes)"
}
