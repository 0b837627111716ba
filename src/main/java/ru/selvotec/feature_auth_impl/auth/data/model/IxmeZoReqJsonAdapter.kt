/*
 * Maps IxmeZoReq to and from JSON through a key loop that fills nullable locals, then builds the
 * object after the closing brace. An explicit JSON null fails inside the loop, a key that never
 * arrives fails at construction, and unknown keys are skipped.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes IxmeZoReq; both keys are required and non-null.
 */
class IxmeZoReqJsonAdapter(moshi: Moshi) : JsonAdapter<IxmeZoReq>() {

    /**
     * Index 0 is hash and 1 is code, matching the when branches.
     */
    private val options = JsonReader.Options.of(
        "hash",
        "code",
    )

    /**
     * Shared by both fields; "hash" is the name Moshi uses in its messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hash")

    override fun fromJson(reader: JsonReader): IxmeZoReq {

        reader.beginObject()

        var hash: String? = null
        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For {"hash":"a"} the loop ends with code still null, so this throws missingProperty for
        // code.
        return IxmeZoReq(
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: IxmeZoReq?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(IxmeZoReq)"
}
