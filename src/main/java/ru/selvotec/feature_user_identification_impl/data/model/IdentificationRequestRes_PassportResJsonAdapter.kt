/*
 * Converts the passport part of an identification request to and from JSON with Moshi, treating
 * all seven fields as optional strings. One array of JSON keys drives both directions. fromJson
 * stores each value in the slot at its key's index and builds the model from those slots. toJson
 * walks the same keys beside a list of the model's properties in matching order.
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes IdentificationRequestRes.PassportRes: every field may be null or missing. */
class IdentificationRequestRes_PassportResJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationRequestRes.PassportRes>() {

    /**
     * Each key's position must match both the constructor argument order in fromJson and the value
     * list in toJson. For example, country is index 3, so its value lands in values[3] and becomes
     * the fourth constructor argument.
     */
    private val names = arrayOf("number", "date_of_issue", "departament_code", "country", "owner_fullname",
        "date_of_birth", "gender")
    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "number")

    override fun fromJson(reader: JsonReader): IdentificationRequestRes.PassportRes {
        // Slots start null, so a key absent from the JSON leaves its field null. A repeated key
        // overwrites its slot, so the last value wins.
        val values = arrayOfNulls<String>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IdentificationRequestRes.PassportRes(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
    }

    override fun toJson(writer: JsonWriter, value: IdentificationRequestRes.PassportRes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        val values = with(value) { listOf(number, dateOfIssue, departamentCode, country, ownerFullname, dateOfBirth, gender) }
        writer.beginObject()
        names.forEachIndexed { index, name ->
            writer.name(name)
            stringAdapter.toJson(writer, values[index])
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentificationRequestRes.PassportRes)"
}
