/*
 * Reads and writes BindingByPhoneStatus as JSON in the form of a Moshi generated adapter. fromJson
 * matches each name to its index in options and hands the value to a per-field adapter obtained
 * from Moshi at construction. It also records in a bitmask which defaulted parameters, error_code
 * and message, were present. When both were present it calls the primary constructor directly.
 * Otherwise it calls the default-arguments constructor by reflection, cached in constructorRef, so
 * Kotlin defaults fill the gaps.
 */
package ru.selvotec.features.selfemployment.data.entity

import app.common.core.data.entity.ErrorCode
import app.common.features.selfemployment.domain.entity.BindingStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindingByPhoneStatusJsonAdapter(moshi: Moshi) : JsonAdapter<BindingByPhoneStatus>() {
    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing on the
     * first call just both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BindingByPhoneStatus>? = null

    /**
     * Each name's index here is the branch number used in fromJson's when, so reordering names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "permissions_info", "fio_was_changed", "inn_was_changed", "error_code",
        "message"
    )
    private val statusAdapter: JsonAdapter<BindingStatus> =
        moshi.adapter(BindingStatus::class.java, emptySet(), "status")
    private val permissionsInfoAdapter: JsonAdapter<Permission?> =
        moshi.adapter<Permission?>(
            Permission::class.java, emptySet(),
            "permissionsInfo"
        )
    /**
     * Shared by fio_was_changed and inn_was_changed because both are nullable Booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "isFioWasChanged"
        )
    private val errorCodeAdapter: JsonAdapter<ErrorCode?> =
        moshi.adapter<ErrorCode?>(ErrorCode::class.java, emptySet(), "errorCode")
    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): BindingByPhoneStatus {
        var status: BindingStatus? = null
        var permissionsInfo: Permission? = null
        var isFioWasChanged: Boolean? = null
        var isInnWasChanged: Boolean? = null
        var errorCode: ErrorCode? = null
        var message: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for status is rejected here, while an absent status is
                // caught after the loop by missingProperty.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )

                // These three have no defaults in the constructor, so they need no mask bit and
                // stay null when absent.
                1 -> permissionsInfo = permissionsInfoAdapter.fromJson(reader)
                2 -> isFioWasChanged = nullableBooleanAdapter.fromJson(reader)
                3 -> isInnWasChanged = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    // 0x10 is bit 4, matching errorCode's zero-based parameter position; message
                    // below clears bit 5 (0x20).
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -49 is -1 with 16 and 32 removed, meaning both defaulted fields appeared. If only
        // message appeared, the mask is -1 & ~0x20 = -33, and the reflective path is taken.
        if (mask0 == -49) {
            return BindingByPhoneStatus(
                status ?: throw Util.missingProperty("status", "status", reader),
                permissionsInfo,
                isFioWasChanged,
                isInnWasChanged,
                errorCode,
                message,
            )
        }
        // Absent defaulted parameters are filled in by the synthetic default-arguments constructor
        val localConstructor: Constructor<BindingByPhoneStatus> = this.constructorRef
            ?: BindingByPhoneStatus::class.java.getDeclaredConstructor(
                BindingStatus::class.java, Permission::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, ErrorCode::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor uses the default for every parameter whose mask bit is still set. The
        // trailing null fills the marker parameter that follows the mask.
        return localConstructor.newInstance(
            status ?: throw Util.missingProperty("status", "status", reader),
            permissionsInfo,
            isFioWasChanged,
            isInnWasChanged,
            errorCode,
            message,
            mask0,
            null
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BindingByPhoneStatus)"
    }

    override fun toJson(writer: JsonWriter, value: BindingByPhoneStatus?) {
        // Refuses a null value; callers must use nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six names are written in fixed order, and whether null fields appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("permissions_info")
        permissionsInfoAdapter.toJson(writer, value.permissionsInfo)
        writer.name("fio_was_changed")
        nullableBooleanAdapter.toJson(writer, value.isFioWasChanged)
        writer.name("inn_was_changed")
        nullableBooleanAdapter.toJson(writer, value.isInnWasChanged)
        writer.name("error_code")
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
