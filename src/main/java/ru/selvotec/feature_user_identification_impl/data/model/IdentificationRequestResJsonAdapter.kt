/*
 * Converts IdentificationRequestRes to and from JSON with Moshi, handling each key in code. Four
 * delegate adapters are fetched once from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys, matches each one by its position in options, and sends the value to one
 * of those delegates. It then builds the model from the collected values in constructor order.
 * toJson writes the five keys back in a fixed order through the same delegates.
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes IdentificationRequestRes: unknown keys are skipped, a missing or null id fails,
 * the other fields may be null or missing.
 */
class IdentificationRequestResJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationRequestRes>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * that position. Reordering this list without reordering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "status", "status_changed_at", "passport", "reject_reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * One String adapter serves both status and reject_reason. The last argument only names the
     * field for Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * This asks for the boxed Long type, unlike the primitive type on the line above, so a JSON
     * null reads as null for status_changed_at.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "statusChangedAt")
    private val passportAdapter: JsonAdapter<IdentificationRequestRes.PassportRes?> =
        moshi.adapter(IdentificationRequestRes.PassportRes::class.java, emptySet(), "passport")

    override fun fromJson(reader: JsonReader): IdentificationRequestRes {
        var id: Long? = null
        var status: String? = null
        var statusChangedAt: Long? = null
        var passport: IdentificationRequestRes.PassportRes? = null
        var rejectReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is the only required key, so a null value fails here, naming both the
                // property and the JSON key. If a key repeats, each later value overwrites the
                // earlier one, so the last one wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> statusChangedAt = nullableLongAdapter.fromJson(reader)
                3 -> passport = passportAdapter.fromJson(reader)
                4 -> rejectReason = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key not in options. The name and its whole
                    // value, even a nested object, are skipped so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body that never had an id key reads cleanly up to here and then fails with a
        // missing-property error. For example, {"status": null} ends this way.
        return IdentificationRequestRes(id ?: throw Util.missingProperty("id", "id", reader), status, statusChangedAt,
            passport, rejectReason)
    }

    override fun toJson(writer: JsonWriter, value: IdentificationRequestRes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in the same order as options. A null field goes out through
        // its delegate's null handling, so whether its key appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_changed_at")
        nullableLongAdapter.toJson(writer, value.statusChangedAt)
        writer.name("passport")
        passportAdapter.toJson(writer, value.passport)
        writer.name("reject_reason")
        stringAdapter.toJson(writer, value.rejectReason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentificationRequestRes)"
}
