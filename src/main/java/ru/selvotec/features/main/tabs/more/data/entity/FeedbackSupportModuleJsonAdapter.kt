/*
 * Converts FeedbackSupportModule to and from a JSON object with keys "title", "is_active" and
 * "type". fromJson walks the keys once into nullable locals and builds the module after endObject.
 * "title" may be absent or null and then stays null, while "is_active" and "type" must be present
 * and non-null. toJson writes all three keys in fixed order and passes a null title to the
 * nullable adapter instead of failing.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackSupportModuleJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackSupportModule>() {
    private val jsonOptions = JsonReader.Options.of(
        "title",
        "is_active",
        "type"
    )

    /**
     * This is the nullable adapter: a JSON null for "title" is accepted and read as null, unlike
     * the two required keys.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isActive"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(jsonReader: JsonReader): FeedbackSupportModule {
        jsonReader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonOptions)) {
                0 -> title = nullableStringAdapter.fromJson(jsonReader)
                // Repeated "is_active" keys keep the last value, and a null one throws
                // immediately.
                1 -> isActive = booleanAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "isActive",
                    "is_active",
                    jsonReader
                )

                2 -> type = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    jsonReader
                )

                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // Required fields are checked only here, after the whole object is consumed, so an absent
        // key is reported once reading ends; an absent title just stays null.
        return FeedbackSupportModule(
            title = title,
            isActive = isActive ?: throw Util.missingProperty(
                "isActive",
                "is_active",
                jsonReader
            ),
            type = type ?: throw Util.missingProperty("type", "type", jsonReader)
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: FeedbackSupportModule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("title")
        nullableStringAdapter.toJson(jsonWriter, value.title)
        jsonWriter.name("is_active")
        booleanAdapter.toJson(jsonWriter, value.isActive)
        jsonWriter.name("type")
        stringAdapter.toJson(jsonWriter, value.type)
        jsonWriter.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("FeedbackSupportModule")
        append(')')
    }
}
