/*
 * Converts AccountsMeta to and from a JSON object with a single optional next_cursor key. Unknown
 * keys are skipped, and toJson throws on a null value.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountsMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountsMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "next_cursor")

    /**
     * Long::class.javaObjectType requests the boxed Long, so a JSON null reads as null instead of
     * failing the way a primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "nextCursor")

    override fun toString(): String = "GeneratedJsonAdapter(AccountsMeta)"

    override fun fromJson(reader: JsonReader): AccountsMeta {
        reader.beginObject()
        var nextCursor: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Whether next_cursor is absent or null, nextCursor stays null, so an empty
                    // object {} yields AccountsMeta(null).
                    nextCursor = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountsMeta(
            nextCursor = nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountsMeta?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_cursor")
        nullableLongAdapter.toJson(writer, value_.nextCursor)
        writer.endObject()
    }
}
