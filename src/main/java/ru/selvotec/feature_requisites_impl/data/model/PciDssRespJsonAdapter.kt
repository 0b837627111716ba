package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts PciDssResp to and from JSON with the keys is_active and widget_url. fromJson reads both
 * values into nullable locals, throws at once on an explicit null, and skips unknown keys. After
 * the object closes, it throws if either key was absent. toJson writes both keys in order and
 * rejects a null object.
 */
class PciDssRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PciDssResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_active",
        "widget_url"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isActive"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "widgetUrl"
    )

    override fun fromJson(reader: JsonReader): PciDssResp {
        reader.beginObject()
        var isActive: Boolean? = null
        var widgetUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the JSON key, for example
                // isActive and is_active, so a failure can be traced to either side.
                0 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                1 -> widgetUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetUrl", "widget_url", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so when both keys are missing the error names isActive.
        val result = PciDssResp(
            isActive = isActive ?: throw Util.missingProperty(
                "isActive",
                "is_active",
                reader
            ),
            widgetUrl = widgetUrl ?: throw Util.missingProperty(
                "widgetUrl",
                "widget_url",
                reader
            )
        )
        return result
    }

    /**
     * Refuses a null PciDssResp; a caller that needs null output must use nullSafe on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PciDssResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("widget_url")
        stringAdapter.toJson(writer, value_.widgetUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PciDssResp").append(')')
    }
}
