/*
 * Converts Messages to and from a JSON object with the keys deposit, withdraw and transfer.
 * fromJson scans the object once and routes each recognised name, by its index in the options
 * table, to one local. It skips every other name and builds Messages at the end. Every field is
 * nullable, so an absent or null key stays null and no key is required. toJson rejects a null
 * value and writes all three keys in a fixed order.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessagesJsonAdapter(moshi: Moshi) : JsonAdapter<Messages>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("deposit", "withdraw", "transfer")
    /**
     * One String adapter serves all three keys, and a JSON null passes through it as null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deposit")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Messages")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Messages? {
        var deposit: String? = null
        var withdraw: String? = null
        var transfer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deposit = stringAdapter.fromJson(reader)
                }
                1 -> {
                    withdraw = stringAdapter.fromJson(reader)
                }
                2 -> {
                    transfer = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with all three locals unset, so it gives
        // Messages(null, null, null).
        return Messages(
            deposit = deposit,
            withdraw = withdraw,
            transfer = transfer
        )
    }

    override fun toJson(writer: JsonWriter, value: Messages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        stringAdapter.toJson(writer, value.deposit)
        writer.name("withdraw")
        stringAdapter.toJson(writer, value.withdraw)
        writer.name("transfer")
        stringAdapter.toJson(writer, value.transfer)
        writer.endObject()
    }
}
