/*
 * Converts PositionRes to and from a JSON object with the optional string keys id and name.
 * fromJson reads the keys in any order and leaves absent or null ones as null, and toJson writes
 * both keys, id first.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class PositionResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionRes>() {

    private val options: Options = Options.of("id", "name")

    /**
     * One nullable adapter serves both id and name, so a JSON null reads as null rather than
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * 33 = a 21-character prefix + 11 for PositionRes + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PositionRes").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionRes {
        var tLocalid: String? = null

        var tLocalname: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // Index 0 is id and index 1 is name, following the order in options.
            when (reader.selectName(options)) {
                0 -> {
                    tLocalid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    tLocalname = nullableStringAdapter.fromJson(reader)
                }

                -1 -> { // Unknown name, skip it.
                    // An unmatched name stays unread after selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()

        // The input {} yields PositionRes(id = null, name = null).
        return PositionRes(
            id = tLocalid,
            name = tLocalname
        )
    }

    /**
     * Null is rejected with NullPointerException; writing a null value needs the adapter wrapped
     * in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PositionRes?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
