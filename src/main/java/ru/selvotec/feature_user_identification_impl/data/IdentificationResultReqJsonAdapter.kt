/*
 * Turns a JSON object with a single with_selfie flag into IdentificationResultReq and back.
 * fromJson skips every other key and fails when with_selfie is null or never appears; a repeated
 * with_selfie keeps its last value. toJson always writes that one key.
 */
package ru.selvotec.feature_user_identification_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes IdentificationResultReq: a missing or null with_selfie fails. */
class IdentificationResultReqJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationResultReq>() {

    /**
     * With only one name, selectName yields 0 for with_selfie and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("with_selfie")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "withSelfie")

    override fun fromJson(reader: JsonReader): IdentificationResultReq {
        var withSelfie: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> withSelfie = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withSelfie", "with_selfie", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so {"other":1} is read through to its end and only then fails
        // because with_selfie is missing.
        return IdentificationResultReq(withSelfie ?: throw Util.missingProperty("withSelfie", "with_selfie", reader))
    }

    override fun toJson(writer: JsonWriter, value: IdentificationResultReq?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("with_selfie")
        booleanAdapter.toJson(writer, value.withSelfie)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentificationResultReq)"
}
