/*
 * Converts ApplicationAmountRes to and from a JSON object with keys "title" and "value". fromJson
 * walks the object once, matching each key against options and routing its value to the String or
 * BigDecimal adapter obtained from the Moshi instance at construction. toJson writes the same two
 * keys in a fixed order. Both fields are required, so a JSON null or an absent key aborts the
 * read.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ApplicationAmountResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationAmountRes?>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for "title", 1 for "value", and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "amount")

    override fun fromJson(reader: JsonReader): ApplicationAmountRes {
        reader.beginObject()
        var title: String? = null
        var amount: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader
                    )
                1 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "value", reader
                    )
                -1 -> {
                    // An unknown key is dropped together with its value so the loop stays aligned.
                    // For example, "extra" in {"title":"A","value":1,"extra":2} is skipped and the
                    // result is ("A", 1).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplicationAmountRes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationAmountRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("value")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationAmountRes)"
}
