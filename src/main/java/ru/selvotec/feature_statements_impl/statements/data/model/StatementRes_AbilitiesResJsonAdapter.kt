/*
 * Turns a JSON object of five permission flags into StatementRes.AbilitiesRes and back. fromJson
 * walks the object's keys once, matches each against the options list, and reads every matched
 * value through the one shared Boolean adapter. Unknown keys are skipped. Every flag is nullable,
 * so a key that is absent or holds null leaves that flag null, and no missing key makes reading
 * fail. toJson writes all five keys in the order of the options list.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter of StatementRes.AbilitiesRes, in the style of the generated ones beside it (a required property that is absent or null fails). */
internal class StatementRes_AbilitiesResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.AbilitiesRes>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_approve", "can_reject", "can_start_processing", "can_complete_processing", "can_add_attachment")

    /**
     * Built for the boxed Boolean type, so a JSON null reads back as null instead of failing; this
     * one instance serves all five flags, both when reading and when writing.
     */
    private val canApproveAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canApprove")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.AbilitiesRes)"

    override fun fromJson(reader: JsonReader): StatementRes.AbilitiesRes {
        var canApprove: Boolean? = null
        var canReject: Boolean? = null
        var canStartProcessing: Boolean? = null
        var canCompleteProcessing: Boolean? = null
        var canAddAttachment: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming a name it does not match, so the -1 branch
            // must skip both the name and its value to reach the next key. For
            // {"can_approve":true,"x":1}, the result has canApprove true and the other four flags
            // null. If a key appears twice, its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> canApprove = canApproveAdapter.fromJson(reader)
                1 -> canReject = canApproveAdapter.fromJson(reader)
                2 -> canStartProcessing = canApproveAdapter.fromJson(reader)
                3 -> canCompleteProcessing = canApproveAdapter.fromJson(reader)
                4 -> canAddAttachment = canApproveAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StatementRes.AbilitiesRes(
            canApprove = canApprove,
            canReject = canReject,
            canStartProcessing = canStartProcessing,
            canCompleteProcessing = canCompleteProcessing,
            canAddAttachment = canAddAttachment,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.AbilitiesRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_approve")
        canApproveAdapter.toJson(writer, value_.canApprove)
        writer.name("can_reject")
        canApproveAdapter.toJson(writer, value_.canReject)
        writer.name("can_start_processing")
        canApproveAdapter.toJson(writer, value_.canStartProcessing)
        writer.name("can_complete_processing")
        canApproveAdapter.toJson(writer, value_.canCompleteProcessing)
        writer.name("can_add_attachment")
        canApproveAdapter.toJson(writer, value_.canAddAttachment)
        writer.endObject()
    }
}
