/*
 * Converts OtpSendingReq to and from JSON, handling phone itself and delegating the nested device
 * object to a second adapter from the same Moshi instance. Both keys are required, and unknown
 * keys are skipped.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OtpSendingReqJsonAdapter(moshi: Moshi) : JsonAdapter<OtpSendingReq>() {

    /**
     * Indices 0 and 1 match the when branches below.
     */
    private val options = JsonReader.Options.of(
        "phone",
        "device",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "phone")

    private val deviceInfoAdapter = moshi.adapter<OtpSendingReq.OtpDeviceInfoReq>(
        OtpSendingReq.OtpDeviceInfoReq::class.java, emptySet(), "device",
    )

    override fun fromJson(reader: JsonReader): OtpSendingReq {

        reader.beginObject()

        var phone: String? = null
        var device: OtpSendingReq.OtpDeviceInfoReq? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                // The nested adapter consumes the whole device object; its own failures, such as a
                // missing model, surface from here.
                1 -> device = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both keys must have appeared; for example, {"phone":"x"} throws missingProperty for
        // device.
        return OtpSendingReq(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OtpSendingReq?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("device")
        deviceInfoAdapter.toJson(writer, value.device)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(OtpSendingReq)"
}
