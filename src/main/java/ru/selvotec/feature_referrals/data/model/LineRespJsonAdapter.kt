/*
 * Converts LineResp to and from a JSON object with the keys line, description and bonus. Each
 * field goes through a delegate adapter that is taken from the Moshi instance once, at
 * construction. fromJson gathers values into nullable locals in whatever order the keys arrive,
 * skips unknown keys, and builds the object only after the whole JSON object is consumed. An
 * explicit null or an absent key for any of the three fields makes the parse fail.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LineRespJsonAdapter(moshi: Moshi) : JsonAdapter<LineResp>() {
    /**
     * The key order here sets the indices that selectName returns in fromJson: 0 is line, 1 is
     * description and 2 is bonus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line", "description", "bonus")

    private val lineAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "line")

    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val bonusAdapter: JsonAdapter<BonusAmountResp> = moshi.adapter(BonusAmountResp::class.java, emptySet(), "bonus")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("LineResp").append(')') }

    override fun fromJson(reader: JsonReader): LineResp {
        var line: Int? = null
        var description: String? = null
        var bonus: BonusAmountResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here. An absent key is caught later, when the
                // result is built.
                0 -> line = lineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "line", reader)
                1 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> bonus = bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"line":2,"description":"x"} ends the loop with bonus still null, so building
        // the result throws a missing-property error for bonus.
        return LineResp(
            line = line ?: throw Util.missingProperty("line", "line", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader)
        )
    }

    /**
     * Writes all three keys in the fixed order line, description, bonus. A null value throws
     * instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LineResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line")
        lineAdapter.toJson(writer, value_.line)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("bonus")
        bonusAdapter.toJson(writer, value_.bonus)
        writer.endObject()
    }
}
