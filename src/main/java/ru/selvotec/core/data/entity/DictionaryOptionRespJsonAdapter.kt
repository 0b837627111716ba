/*
 * Converts DictionaryOptionResp to and from a JSON object with the required string keys "value"
 * and "title", using one String adapter for both. fromJson keeps each field nullable while it
 * scans, so the keys may arrive in any order, and then insists that both were set. A JSON null and
 * a missing key throw different errors: the null fails inside the loop, the missing key fails when
 * the object is built.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class DictionaryOptionRespJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryOptionResp>() {

    private val options: Options = Options.of("value", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryOptionResp)"

    override fun fromJson(reader: JsonReader): DictionaryOptionResp {
        var value__: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value__ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                // For {"value":"a","title":null} this branch throws on title. For {"value":"a"}
                // the loop ends normally and missingProperty throws below.
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = DictionaryOptionResp(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: DictionaryOptionResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
