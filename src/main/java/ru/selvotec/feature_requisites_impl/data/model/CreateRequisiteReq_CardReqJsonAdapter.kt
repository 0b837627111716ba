/*
 * Converts CreateRequisiteReq.CardReq to and from a JSON object holding a single uuid string.
 * fromJson skips unknown keys and throws on an explicit null uuid. It also throws after the object
 * closes if uuid never appeared. toJson writes only the uuid key and rejects a null CardReq.
 * CreateRequisiteReqJsonAdapter asks Moshi for a CardReq adapter, and Moshi resolves that request
 * to this class by its generated Outer_Inner name.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRequisiteReq_CardReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateRequisiteReq.CardReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    override fun fromJson(reader: JsonReader): CreateRequisiteReq.CardReq {
        reader.beginObject()
        var uuid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated uuid key keeps the last value read.
                0 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the presence check means a missing uuid is reported only after
        // the whole object was consumed.
        reader.endObject()
        val result = CreateRequisiteReq.CardReq(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CreateRequisiteReq.CardReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateRequisiteReq").append(".CardReq)")
    }
}
