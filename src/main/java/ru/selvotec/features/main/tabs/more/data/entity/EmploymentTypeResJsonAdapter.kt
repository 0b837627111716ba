/*
 * Reads and writes EmploymentTypeRes as a JSON object with required "name", "title" and "options"
 * keys. fromJson collects each key into a nullable local and skips keys it doesn't know. After
 * endObject it throws if any of the three never arrived, while a null value throws as soon as it
 * is read. Nested options go through a list adapter that Moshi builds for EmploymentOptionRes
 * elements. toJson emits the keys in the same order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmploymentTypeResJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentTypeRes>() {
    private val jsonOptions = JsonReader.Options.of(
        "name",
        "title",
        "options"
    )

    /**
     * One String adapter serves both "name" and "title", since both are non-null strings with no
     * qualifier annotations.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Moshi resolves this parameterized List type to a collection adapter that reads a JSON array
     * and hands each element to the adapter it has for EmploymentOptionRes.
     */
    private val listOfNullableAdapter =
        moshi.adapter<List<EmploymentOptionRes>>(
            Types.newParameterizedType(
                MutableList::class.java,
                EmploymentOptionRes::class.java
            ),
            emptySet(),
            "options"
        )

    override fun fromJson(jsonReader: JsonReader): EmploymentTypeRes {
        jsonReader.beginObject()
        var name: String? = null
        var title: String? = null
        var options: List<EmploymentOptionRes>? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonOptions)) {
                0 -> name = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    jsonReader
                )

                1 -> title = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    jsonReader
                )

                // An empty array passes and yields an empty list; only a null or absent "options"
                // fails.
                2 -> options = listOfNullableAdapter.fromJson(jsonReader)
                    ?: throw Util.unexpectedNull("options_", "options", jsonReader)

                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }

            }
        }
        jsonReader.endObject()
        return EmploymentTypeRes(
            name = name ?: throw Util.missingProperty("name", "name", jsonReader),
            title = title ?: throw Util.missingProperty("title", "title", jsonReader),
            options = options ?: throw Util.missingProperty("options_", "options", jsonReader),
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value: EmploymentTypeRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("name")
        stringAdapter.toJson(jsonWriter, value.name)
        jsonWriter.name("title")
        stringAdapter.toJson(jsonWriter, value.title)
        jsonWriter.name("options")
        listOfNullableAdapter.toJson(jsonWriter, value.options)
        jsonWriter.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("EmploymentTypeRes")
        append(')')
    }
}
