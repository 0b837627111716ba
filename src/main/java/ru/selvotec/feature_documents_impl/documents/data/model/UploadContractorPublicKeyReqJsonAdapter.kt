/*
 * Converts UploadContractorPublicKeyReq to and from a two-key JSON object. fromJson matches keys
 * by their index in options. It reads the id through a long adapter and the key through a String
 * adapter. Both keys must appear and be non-null or the read fails. Unknown keys are skipped, and
 * toJson writes the id first and then the key.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class UploadContractorPublicKeyReqJsonAdapter(moshi: Moshi) : JsonAdapter<UploadContractorPublicKeyReq>() {
    private val options = Options.of("identification_request_id", "key")
    /**
     * Asks Moshi for the primitive long adapter; Long always has a primitive type, so the !!
     * cannot fail.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "identificationRequestId")
    private val keyAdapter = moshi.adapter<String>(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(UploadContractorPublicKeyReq)"

    override fun fromJson(reader: JsonReader): UploadContractorPublicKeyReq {
        // The boxed Long? lets a missing key be told apart from a real value such as 0.
        var identificationRequestId: Long? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The id and the key each fail at once on a null result, naming both the Kotlin
                // and JSON names.
                0 -> identificationRequestId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identificationRequestId", "identification_request_id", reader)
                1 -> key = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    // Skips a key not in options together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key never seen throws missingProperty, for example naming identificationRequestId
        // and identification_request_id.
        return UploadContractorPublicKeyReq(
            identificationRequestId = identificationRequestId
                ?: throw Util.missingProperty("identificationRequestId", "identification_request_id", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadContractorPublicKeyReq?) {
        // Null input is rejected; use nullSafe() for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identification_request_id")
        longAdapter.toJson(writer, value_.identificationRequestId)
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
