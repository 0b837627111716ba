/*
 * Reads and writes PelsaTixFaqInfoResp with Moshi streaming. Each key's position in the options
 * table picks a when branch. Four optional strings share one nullable string adapter, and the
 * nested button goes through the adapter Moshi returns for PelsaTixButtonResp. Only the title is
 * checked: null inside the loop and missing after it.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PelsaTixFaqInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<PelsaTixFaqInfoResp>() {
    /**
     * The indices 0 to 5 follow this order: title, description, img_url, modal_img_url,
     * analytics_event, button. The when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "img_url",
        "modal_img_url",  "analytics_event", "button")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * One adapter serves description, img_url, modal_img_url and analytics_event, since all four
     * are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val buttonAdapter: JsonAdapter<PelsaTixButtonResp?> =
        moshi.adapter(PelsaTixButtonResp::class.java, emptySet(), "button")

    override fun toString(): String = "GeneratedJsonAdapter(PelsaTixFaqInfoResp)"

    override fun fromJson(reader: JsonReader): PelsaTixFaqInfoResp {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var imgUrl: String? = null
        // This local takes the "modal_img_url" value and is passed by position into the
        // constructor's modelImgUrl parameter.
        var modalImgUrl: String? = null
        var analyticsEvent: String? = null
        var button: PelsaTixButtonResp? = null
        while (reader.hasNext()) {
            // Keys not in the table give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null title fails here. A title key that never appears
                    // reaches missingProperty after the loop.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    modalImgUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    analyticsEvent = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // The button's own required title and link are enforced by its adapter, so a
                    // bad nested button fails the whole read.
                    button = buttonAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // The title is the only field whose absence fails the read. The other five default to null
        // when missing.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        return PelsaTixFaqInfoResp(title, description, imgUrl, modalImgUrl, analyticsEvent, button)
    }

    override fun toJson(writer: JsonWriter,
                        value: PelsaTixFaqInfoResp?
    ) {
        if (value == null) {
            // A null top-level value is refused, and callers must use nullSafe to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("modal_img_url")
        // The modelImgUrl property is written back under "modal_img_url", so a read then write
        // keeps the same key.
        nullableStringAdapter.toJson(writer, value.modelImgUrl)
        writer.name("analytics_event")
        nullableStringAdapter.toJson(writer, value.analyticsEvent)
        writer.name("button")
        // A null button is handed to the writer as null. Whether the key stays depends on the
        // writer's serializeNulls setting.
        buttonAdapter.toJson(writer, value.button)
        writer.endObject()
    }
}
