/*
 * Reads and writes Permission as JSON. has_permissions is passed to the constructor. error_code,
 * message and status are assigned afterwards to the mutable properties inherited from
 * DataWithErrorCode. Each of those three has a flag recording whether its name appeared, so an
 * absent name keeps the property's initial value rather than overwriting it with null. toJson
 * writes all four names in fixed order.
 */
package ru.selvotec.features.selfemployment.data.entity

import app.common.core.data.entity.RequestStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Permission>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "has_permissions", "error_code", "message", "status"
    )

    private val hasPermissionsAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "hasPermissions"
        )

    /**
     * One String adapter serves both error_code and message, so errorCode is read and written as a
     * plain String here.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    private val requestStatusAdapter: JsonAdapter<RequestStatus> =
        moshi.adapter(RequestStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): Permission? {
        var hasPermissions: Boolean? = null
        var errorCode: String? = null
        // The flags tell an absent name apart from an explicit null: a present null still
        // overwrites the property, while an absent name leaves it untouched.
        var isErrorCodeSet = false
        var message: String? = null
        var isMessageSet = false
        var status: RequestStatus? = null
        var isStatusSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Repeated names overwrite earlier values, so the last occurrence wins; JSON null
                // is allowed for every field.
                0 -> hasPermissions = hasPermissionsAdapter.fromJson(reader)

                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    isErrorCodeSet = true
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    isMessageSet = true
                }

                3 -> {
                    status = requestStatusAdapter.fromJson(reader)
                    isStatusSet = true
                }
            }
        }
        reader.endObject()
        // Example: {"has_permissions":true,"message":null} sets message to null, while errorCode
        // and status keep whatever DataWithErrorCode initialises them to.
        return Permission(hasPermissions).apply {
            this.errorCode = if (isErrorCodeSet) errorCode else this.errorCode
            this.message = if (isMessageSet) message else this.message
            this.status = if (isStatusSet) status else this.status
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Permission)"

    override fun toJson(writer: JsonWriter, value: Permission?) {
        // Refuses a null value; callers must use nullSafe() to write one.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Null properties are handed to the writer like any other value, so their appearance
        // depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("has_permissions")
        hasPermissionsAdapter.toJson(writer, value.hasPermissions)
        writer.name("error_code")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        requestStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
