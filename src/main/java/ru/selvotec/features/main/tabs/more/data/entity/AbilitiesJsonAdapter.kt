/*
 * Converts Abilities to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * walks the object's keys and sends self_employed_offer to a boxed Boolean adapter, which is taken
 * from Moshi once when the adapter is built. toJson writes that single key back.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AbilitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Abilities>() {
    /**
     * selectName returns a key's index in this list, here 0 for self_employed_offer, or -1 for any
     * other key, and the when branches in fromJson match on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("self_employed_offer")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "showTalbeNexOffer")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Abilities").append(')') }

    override fun fromJson(reader: JsonReader): Abilities {
        var showTalbeNexOffer: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The field is optional, so an absent key leaves showTalbeNexOffer null, and if
                // the key repeats the last value wins.
                0 -> showTalbeNexOffer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed as a whole name and value pair, so the next
                    // hasNext check starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Abilities(
            showTalbeNexOffer = showTalbeNexOffer
        )
    }

    override fun toJson(writer: JsonWriter, value: Abilities?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("self_employed_offer")
        nullableBooleanAdapter.toJson(writer, value.showTalbeNexOffer)
        writer.endObject()
    }
}
