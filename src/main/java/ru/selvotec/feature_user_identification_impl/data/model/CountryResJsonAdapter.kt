/*
 * Turns a country object into CountryRes and back; code and name are both required strings.
 * fromJson matches keys in any order and skips unknown ones. It fails on a JSON null at the key
 * itself, or, once the object ends, on a key that never appeared. toJson writes code, then name.
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CountryRes: unknown keys are skipped, a JSON null or a missing key fails.
 */
class CountryResJsonAdapter(moshi: Moshi) : JsonAdapter<CountryRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    /**
     * One String adapter serves both keys. The null and absence checks in fromJson, not the
     * adapter, are what reject a missing value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CountryRes {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"code":"AB"}, reading finishes the whole object and then fails on the missing name,
        // naming both the property and the JSON key.
        return CountryRes(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryRes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryRes)"
}
