/*
 * Converts SigningStatusRes to and from a JSON object with keys value and title. Reading requires
 * value to be present and non-null and leaves title null when it is absent. It skips any other
 * key. Writing emits both keys, value first.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SigningStatusResJsonAdapter(moshi: Moshi) : JsonAdapter<SigningStatusRes>() {
    private val options = Options.of("value", "title")
    private val valueAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")
    private val titleAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(SigningStatusRes)"

    override fun fromJson(reader: JsonReader): SigningStatusRes {
        // The local is named value_; the error calls below report the property as value__ and the
        // JSON key as value.
        var value_: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for value fails immediately rather than at the end of the object.
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> title = titleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If value never appeared, missingProperty is thrown after the object has already been
        // closed.
        return SigningStatusRes(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SigningStatusRes?) {
        // Null input is rejected; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
