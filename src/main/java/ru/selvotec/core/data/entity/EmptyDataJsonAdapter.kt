/*
 * Converts EmptyData to and from a JSON object with the keys id, error_code, message and status.
 * On reading, each name is matched against a prebuilt options table and its value is handed to the
 * Moshi adapter for that type. The object is then built from id alone, and the three inherited
 * fields are set on it afterwards. On writing, all four keys are always emitted, including null
 * values.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [EmptyData].
 */
class EmptyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyData>() {
    /**
     * The order of these names sets the index that selectName returns, so the numbered branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "error_code",
        "message",
        "status"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "errorCode"
    )

    private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> = moshi.adapter(
        RequestStatus::class.java, emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): EmptyData {
        reader.beginObject()
        var id: Long? = null
        // The Set flags tell a missing key from an explicit JSON null: a missing key keeps the
        // constructor's default, while a null value still overwrites it.
        var errorCodeSet = false
        var errorCode: String? = null
        var messageSet = false
        var message: String? = null
        var statusSet = false
        var status: RequestStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    status = nullableRequestStatusAdapter.fromJson(reader)
                    statusSet = true
                }
                -1 -> { // unknown name, skip
                    // Both the name and its value must be skipped so the reader moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptyData(
            id = id,
        ).also {
            // For example, {"id":5} leaves errorCode as the object initially had it, while
            // {"id":5,"error_code":null} sets it to null.
            it.errorCode = if (errorCodeSet) errorCode else it.errorCode
            it.message = if (messageSet) message else it.message
            it.status = if (statusSet) status else it.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmptyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableRequestStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptyData)"
}
