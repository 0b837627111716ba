/*
 * Converts between a JSON object with one required "name" string and VacationResp.VacationKindResp
 * through Moshi. fromJson walks the object's keys, decodes "name" with the string adapter and
 * skips every other key along with its value. toJson writes only "name".
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VacationResp_VacationKindRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VacationResp.VacationKindResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("VacationResp.VacationKindResp").append(')')
    }

    override fun fromJson(reader: JsonReader): VacationResp.VacationKindResp {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "name" throws unexpectedNull, and if "name" appears more than
                // once, the last value read is kept.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                -1 -> {
                    // Unknown keys are consumed whole, name and value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "name" never appeared, construction fails with missingProperty, so an empty object {}
        // is rejected.
        return VacationResp.VacationKindResp(name
            ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VacationResp.VacationKindResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
