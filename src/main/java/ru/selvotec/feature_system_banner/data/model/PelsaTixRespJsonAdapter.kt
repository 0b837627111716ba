/*
 * Converts PelsaTixResp to and from JSON, matching keys by their position in one options table.
 * fromJson reads the object once, keeps each field in a local, and skips unknown keys. It builds
 * the result only after the object is closed, so required fields are checked at the end. toJson
 * writes all five keys in a fixed order and passes every field to its adapter, optional ones
 * included.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PelsaTixRespJsonAdapter(moshi: Moshi) : JsonAdapter<PelsaTixResp>() {
    /**
     * The key order here sets the indices that selectName returns in fromJson: 0 title, 1
     * description, 2 img_url, 3 button, 4 faq.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "img_url", "button", "faq")

    /**
     * Serves both title and description, since both are non-null strings.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val buttonAdapter: JsonAdapter<PelsaTixButtonResp?> = moshi.adapter(PelsaTixButtonResp::class.java, emptySet(), "button")
    private val faqAdapter: JsonAdapter<PelsaTixFaqInfoResp?> = moshi.adapter(PelsaTixFaqInfoResp::class.java, emptySet(), "faq")

    override fun fromJson(reader: JsonReader): PelsaTixResp? {
        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var button: PelsaTixButtonResp? = null
        var faq: PelsaTixFaqInfoResp? = null

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; its name and value are skipped, so
            // unknown fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for title fails here with unexpectedNull. A missing title key is a
                // separate case and fails after the loop.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> description = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                2 -> imageUrl = imageUrlAdapter.fromJson(reader)

                3 -> button = buttonAdapter.fromJson(reader)

                4 -> faq = faqAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // If a key appears twice, the last value read is kept. A required key that never appeared
        // throws missingProperty.
        val _title: String = title ?: throw Util.missingProperty("title", "title", reader)
        val _description: String = description ?: throw Util.missingProperty("description", "description", reader)

        return PelsaTixResp(_title, _description, imageUrl, button, faq)
    }

    override fun toJson(writer: JsonWriter, value_: PelsaTixResp?) {
        if (value_ == null) {
            // Null values are refused here; a caller that needs null output must wrap this adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.name("img_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("faq")
        faqAdapter.toJson(writer, value_.faq)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PelsaTixResp)"
}
