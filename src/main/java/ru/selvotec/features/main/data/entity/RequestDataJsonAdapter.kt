/*
 * Maps RequestData to and from JSON: "id" becomes the nullable Long constructor argument, and
 * "error_code", "message" and "status" are written into the object's mutable base properties once
 * it exists. Parsing gathers values in any key order, drops unrecognised keys together with their
 * values, and keeps the last value when a key repeats. Serialisation writes all four names in a
 * fixed order.
 */
package ru.selvotec.features.main.data.entity

import ru.selvotec.core.data.entity.RequestStatus
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class RequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestData>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "error_code", "message", "status")
    /**
     * The boxed Long type lets a JSON null id come through as null instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorCode")
    private val statusAdapter: JsonAdapter<RequestStatus?> = moshi.adapter(RequestStatus::class.java, emptySet(),
        "status")

    override fun fromJson(reader: JsonReader): RequestData {
        reader.beginObject()
        var id: Long? = null
        var errorCode: String? = null
        // Presence flags separate a missing key from a key set to null: only keys that were
        // present replace the base-class values after construction.
        var errorCodeSet = false
        var message: String? = null
        var messageSet = false
        var status: RequestStatus? = null
        var statusSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }
            }
        }
        reader.endObject()
        val result = RequestData(
            id = id
        )
        // Example: {"id":42,"error_code":"E1"} gives id 42 and errorCode "E1", while message and
        // status keep the values set by the base class.
        result.errorCode = if (errorCodeSet) errorCode else result.errorCode
        result.message = if (messageSet) message else result.message
        result.status = if (statusSet) status else result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RequestData?) {
        // A null argument is rejected rather than written as JSON null; callers that want null
        // output need the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("error_code")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestData)"
}
