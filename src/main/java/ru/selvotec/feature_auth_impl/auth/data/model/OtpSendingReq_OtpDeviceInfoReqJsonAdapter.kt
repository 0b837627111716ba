/*
 * Converts the nested device object of OtpSendingReq to and from JSON, mapping osVersion to the
 * os_version key. fromJson collects both strings in a key loop and builds the object after the
 * closing brace; toJson writes model, then os_version.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OtpSendingReq_OtpDeviceInfoReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtpSendingReq.OtpDeviceInfoReq>() {

    /**
     * Index 1 is the JSON key os_version, not the property name, so the JSON spelling must be kept
     * here.
     */
    private val options = JsonReader.Options.of(
        "model",
        "os_version",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "model")

    override fun fromJson(reader: JsonReader): OtpSendingReq.OtpDeviceInfoReq {

        reader.beginObject()

        var model: String? = null
        var osVersion: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                // Error messages carry both spellings, osVersion and os_version, so the field can
                // be located on either side.
                1 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "os_version", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Input with only model, e.g. {"model":"m"}, throws missingProperty for osVersion.
        return OtpSendingReq.OtpDeviceInfoReq(
            model = model ?: throw Util.missingProperty("model", "model", reader),
            osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OtpSendingReq.OtpDeviceInfoReq?) {

        // This is reached only when a null device is written directly; the enclosing OtpSendingReq
        // has a non-null device type.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("model")
        stringAdapter.toJson(writer, value.model)

        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)

        writer.endObject()
    }

    override fun toString() =
        "GeneratedJsonAdapter(OtpSendingReq.OtpDeviceInfoReq)"
}
