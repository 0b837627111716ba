/*
 * Reads and writes AbilitiesRes as a JSON object with the keys self_employed_offer and can_delete,
 * skipping any other key. It never checks for missing keys, so an empty object {} reads as both
 * fields null.
 */
package ru.selvotec.core_data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class AbilitiesResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbilitiesRes>() {
    private val options: Options =
        Options.of("self_employed_offer", "can_delete")

    /**
     * The boxed Boolean type makes null a legal value, so a JSON null is stored as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTalbeNexOffer")

    override fun toString(): String = "GeneratedJsonAdapter(AbilitiesRes)"

    override fun fromJson(reader: JsonReader): AbilitiesRes {
        var showTalbeNexOffer: Boolean? = null
        var canDelete: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> showTalbeNexOffer = nullableBooleanAdapter.fromJson(reader)
                1 -> canDelete = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbilitiesRes(
            showTalbeNexOffer = showTalbeNexOffer,
            canDelete = canDelete
        )
    }

    override fun toJson(writer: JsonWriter, value: AbilitiesRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are written through the writer's null handling, so whether their keys appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("self_employed_offer")
        nullableBooleanAdapter.toJson(writer, value.showTalbeNexOffer)
        writer.name("can_delete")
        nullableBooleanAdapter.toJson(writer, value.canDelete)
        writer.endObject()
    }
}
