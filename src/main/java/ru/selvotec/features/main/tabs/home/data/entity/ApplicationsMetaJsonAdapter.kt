/*
 * Reads and writes ApplicationsMeta as a JSON object with the single key "next_cursor". fromJson
 * matches each key against options, parses the cursor through a boxed-Long adapter and skips every
 * other key; toJson writes the same key back.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplicationsMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationsMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next_cursor")

    /**
     * The boxed Long type lets this adapter return null for a JSON null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nextCursor")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApplicationsMeta {
        return reader.run {
            beginObject()
            var nextCursor: Long? = null
            while (hasNext()) {
                // selectName returns the key's index in options, or -1 for a key not listed there.
                when (selectName(options)) {
                    // A repeated key overwrites the earlier value, so the last one wins.
                    0 -> nextCursor = nullableLongAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            ApplicationsMeta(
                nextCursor = nextCursor
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationsMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("next_cursor")
            nullableLongAdapter.toJson(this, value_.nextCursor)
            endObject()
        }
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ApplicationsMeta").append(')')
        }
}
