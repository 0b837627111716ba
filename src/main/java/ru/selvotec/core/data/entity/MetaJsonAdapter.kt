/*
 * Converts Meta to and from a JSON object whose four keys, response_type, current_page, last_page
 * and total, are all optional. fromJson leaves any key that is absent or explicitly null as null
 * and never fails on missing data, while toJson writes all four keys in one fixed order.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {

    private val options: Options = Options.of(
        "response_type",
        "current_page",
        "last_page",
        "total"
    )

    /**
     * Nullable, so a JSON null yields null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "responseType"
    )

    /**
     * javaObjectType requests the boxed Integer type, whose adapter can carry null; this one
     * instance serves current_page, last_page and total.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "currentPage"
    )

    /**
     * 26 is the exact result length: a 21-character prefix, 4 for Meta and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var tLocalresponseType: String? = null

        var tLocalcurrentPage: Int? = null

        var tLocallastPage: Int? = null

        var tLocaltotal: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // The indices follow the options order: 0 is response_type, 1 is current_page, 2 is
            // last_page and 3 is total.
            when (reader.selectName(options)) {
                0 -> {
                    tLocalresponseType = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    tLocalcurrentPage = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    tLocallastPage = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    tLocaltotal = nullableIntAdapter.fromJson(reader)
                }

                -1 -> { // Unknown name, skip it.
                    // An unmatched name is left unread by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()

        // No presence checks are made here: the input {} gives a Meta with all four fields null.
        return Meta(
            responseType = tLocalresponseType,
            currentPage = tLocalcurrentPage,
            lastPage = tLocallastPage,
            total = tLocaltotal
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("response_type")
        // With the writer's default settings, a null value is dropped together with its name; with
        // serializeNulls on, it is written as null.
        nullableStringAdapter.toJson(writer, value_.responseType)

        writer.name("current_page")
        nullableIntAdapter.toJson(writer, value_.currentPage)

        writer.name("last_page")
        nullableIntAdapter.toJson(writer, value_.lastPage)

        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)

        writer.endObject()
    }
}
