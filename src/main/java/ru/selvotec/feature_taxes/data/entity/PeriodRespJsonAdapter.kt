/*
 * Converts PeriodResp to and from JSON objects with the keys value and title through Moshi, and
 * uses one String adapter for both fields. Reading accepts the keys in any order and stores each
 * in a nullable local. It builds the object only after both keys have been seen. Writing emits the
 * two keys in a fixed order.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeriodRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PeriodResp>() {

    /**
     * selectName returns the position of a key in this list, so 0 means value and 1 means title.
     * Reordering the list changes which branch below handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")
    /**
     * Both fields are strings, so this one adapter is fetched once at construction and reused for
     * both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): PeriodResp {
        reader.beginObject()
        var value_: String? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields are
                    // ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. A repeated key simply overwrites the
                // earlier value.
                0 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()

        return run {
            val tmpValue = value_
            // A key that never appeared leaves its local null. That is reported as a missing
            // property only after the whole object has been consumed.
            if (tmpValue == null) {
                throw Util.missingProperty("value__", "value", reader)
            } else {
                val tmpTitle = title
                if (tmpTitle == null) {
                    throw Util.missingProperty("title", "title", reader)
                } else {
                    PeriodResp(
                        value = tmpValue,
                        title = tmpTitle
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PeriodResp?) {
        // Only non-null values can be written. A nullable property must go through a
        // nullSafe-wrapped adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length of GeneratedJsonAdapter(PeriodResp): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PeriodResp").append(')') }
}
