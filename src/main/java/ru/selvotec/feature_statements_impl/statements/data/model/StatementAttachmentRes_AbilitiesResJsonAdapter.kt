/*
 * Converts StatementAttachmentRes.AbilitiesRes to and from JSON with Moshi, reading and writing
 * the single can_delete key. A missing can_delete gives canDelete = null rather than an error, and
 * unknown keys are skipped.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatementAttachmentRes_AbilitiesResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementAttachmentRes.AbilitiesRes>() {
    val options: JsonReader.Options = JsonReader.Options.of("can_delete")

    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canDelete")

    override fun fromJson(reader: JsonReader): StatementAttachmentRes.AbilitiesRes {
        var canDelete: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated can_delete key overwrites the earlier value.
                0 -> canDelete = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StatementAttachmentRes.AbilitiesRes(
            canDelete = canDelete,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementAttachmentRes.AbilitiesRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_delete")
        nullableBooleanAdapter.toJson(writer, value_.canDelete)
        writer.endObject()
    }

    /**
     * 57 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(StatementAttachmentRes.AbilitiesRes)")
    }
}
