/*
 * Reads and writes NotificationsCount JSON, where "count" maps to the constructor argument and
 * "error_code", "message" and "status" fill mutable properties assigned after construction.
 * fromJson collects every recognised key into locals and skips unknown ones. It then builds the
 * object and copies over only the base fields that were present in the input. toJson always writes
 * all four names in one fixed order.
 */
package ru.selvotec.features.main.data.entity

import ru.selvotec.core.data.entity.RequestStatus
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class NotificationsCountJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsCount>() {

    /**
     * Positions in this list are the branch numbers matched in fromJson, for example "status" at
     * index 3.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("count", "error_code", "message", "status")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    /**
     * One String adapter serves both "error_code" and "message".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorCode")
    private val statusAdapter: JsonAdapter<RequestStatus?> = moshi.adapter(RequestStatus::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): NotificationsCount {
        reader.beginObject()
        var count: Int? = null
        var errorCode: String? = null
        // Each ...Set flag records that its key was present, even with a JSON null, so an explicit
        // null can overwrite the base-class value while an absent key leaves that value untouched.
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
                0 -> count = intAdapter.fromJson(reader)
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
        val result = NotificationsCount(
                count = count
        )
        // Example: input {"count":3,"message":null,"x":1} yields count 3 and message null and
        // skips "x". errorCode and status are left at whatever the base class gives them.
        result.errorCode = if (errorCodeSet) errorCode else result.errorCode
        result.message = if (messageSet) message else result.message
        result.status = if (statusSet) status else result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("error_code")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsCount)"
}
