/*
 * Converts UpdateLegalFormReq to and from a one-key JSON object via a Moshi long delegate.
 * fromJson ignores unknown keys and demands legal_form_id, failing on an explicit null or on
 * absence; toJson writes that single key.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class UpdateLegalFormReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateLegalFormReq>() {
    private val options: Options = Options.of("legal_form_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "legalFormId")

    override fun fromJson(reader: JsonReader): UpdateLegalFormReq {
        var legalFormId: Long? = null
        reader.beginObject()
        // For {"legal_form_id":3,"note":"x"}, index 0 stores 3 and the unmatched note is skipped
        // by name and value; a repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    legalFormId =
                        (
                            longAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("legalFormId", "legal_form_id", reader)
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateLegalFormReq(
            legalFormId = legalFormId ?: throw Util.missingProperty("legalFormId", "legal_form_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateLegalFormReq?,
    ) {
        // A null request throws here; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legal_form_id")
        longAdapter.toJson(writer, value_.legalFormId)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UpdateLegalFormReq)"
}
