/*
 * Maps a JSON object with the optional keys deposit, withdraw and transfer to and from
 * MessagesResp, sharing one nullable string adapter for all three. No key is required, so fromJson
 * never fails on a missing or null key, and unknown keys are skipped.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MessagesRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessagesResp>() {
    private val options = JsonReader.Options.of("deposit", "withdraw", "transfer")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "deposit")

    override fun fromJson(reader: JsonReader): MessagesResp {
        reader.beginObject()
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order in options, and -1 marks an unknown key.
            when (reader.selectName(options)) {
                0 -> {
                    string = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    string2 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    string3 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor order deposit, withdraw,
        // transfer; for example, {"withdraw":"w"} gives MessagesResp(null, "w", null).
        return MessagesResp(string, string2, string3)
    }

    override fun toJson(writer: JsonWriter, value: MessagesResp?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deposit")
        nullableStringAdapter.toJson(writer, value.deposit)
        writer.name("withdraw")
        nullableStringAdapter.toJson(writer, value.withdraw)
        writer.name("transfer")
        nullableStringAdapter.toJson(writer, value.transfer)
        writer.endObject()
    }

    /**
     * 34 is 21 for "GeneratedJsonAdapter(", 12 for "MessagesResp" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MessagesResp").append(')')
    }
}
