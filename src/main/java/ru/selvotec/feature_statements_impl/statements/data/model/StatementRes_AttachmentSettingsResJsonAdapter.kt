/*
 * Converts the attachment settings of a statement between JSON and
 * StatementRes.AttachmentSettingsRes, using one Moshi adapter per value type. fromJson reads keys
 * in any order into local holders, then checks the required ones once the object is closed. toJson
 * always writes the three keys in a fixed order. The options list, the when branches and the
 * written names must stay aligned.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatementRes_AttachmentSettingsResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementRes.AttachmentSettingsRes>() {

    /**
     * selectName returns an index into this list, so 0 is attachments_enabled and 2 is
     * attachments_max_count; reordering it means renumbering the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments_enabled", "attachments_description", "attachments_max_count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "areAttachmentsEnabled")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attachmentsDescription")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "attachmentsMaxCount")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.AttachmentSettingsRes)"

    override fun fromJson(reader: JsonReader): StatementRes.AttachmentSettingsRes {
        var areAttachmentsEnabled: Boolean? = null
        var attachmentsDescription: String? = null
        var attachmentsMaxCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for the required flag fails at this point; a repeated key
                // simply overwrites the earlier value.
                0 -> areAttachmentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areAttachmentsEnabled", "attachments_enabled", reader)
                1 -> attachmentsDescription = stringAdapter.fromJson(reader)
                2 -> attachmentsMaxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachmentsMaxCount", "attachments_max_count", reader)
            }
        }
        reader.endObject()
        // Absent required keys are reported only after the whole object is consumed:
        // {"attachments_enabled":true,"attachments_max_count":3} yields a null description, while
        // leaving out attachments_max_count throws a missing-property error.
        return StatementRes.AttachmentSettingsRes(
            areAttachmentsEnabled = areAttachmentsEnabled ?: throw Util.missingProperty("areAttachmentsEnabled", "attachments_enabled", reader),
            attachmentsDescription = attachmentsDescription,
            attachmentsMaxCount = attachmentsMaxCount ?: throw Util.missingProperty("attachmentsMaxCount", "attachments_max_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.AttachmentSettingsRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachments_enabled")
        booleanAdapter.toJson(writer, value_.areAttachmentsEnabled)
        writer.name("attachments_description")
        stringAdapter.toJson(writer, value_.attachmentsDescription)
        writer.name("attachments_max_count")
        intAdapter.toJson(writer, value_.attachmentsMaxCount)
        writer.endObject()
    }
}
