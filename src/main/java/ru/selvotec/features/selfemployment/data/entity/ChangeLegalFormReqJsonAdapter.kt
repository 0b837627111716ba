/*
 * Reads and writes ChangeLegalFormReq as a JSON object holding a single legal_form_id, using a
 * Long adapter supplied by Moshi. fromJson skips every other name. It fails with a Moshi exception
 * when the id is JSON null or absent. toJson writes that one field.
 */
package ru.selvotec.features.selfemployment.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeLegalFormReqJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeLegalFormReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legal_form_id")

    /**
     * Primitive long type, so the id is a number and cannot be carried as null in the constructed
     * object.
     */
    private val legalFormIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "legalFormId")

    override fun fromJson(reader: JsonReader): ChangeLegalFormReq {
        var legalFormId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated legal_form_id overwrites the earlier one, so the last occurrence
                // wins; a null result throws unexpectedNull naming both the Kotlin and JSON names.
                0 -> legalFormId = legalFormIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "legalFormId", "legal_form_id",
                        reader
                    )
            }
        }
        reader.endObject()
        // An object without legal_form_id, such as {}, reaches missingProperty here instead of
        // building a request.
        return ChangeLegalFormReq(
            legalFormId ?: throw Util.missingProperty(
                "legalFormId",
                "legal_form_id", reader
            )
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangeLegalFormReq)"
    }

    override fun toJson(writer: JsonWriter, value: ChangeLegalFormReq?) {
        // Refuses a null value; callers must wrap the adapter with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("legal_form_id")
        legalFormIdAdapter.toJson(writer, value.legalFormId)
        writer.endObject()
    }
}
