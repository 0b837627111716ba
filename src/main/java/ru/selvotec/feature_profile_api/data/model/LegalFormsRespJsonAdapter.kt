/*
 * Converts LegalFormsResp to and from a JSON object with name, title and an options array. One
 * string adapter serves both text fields. A list adapter built from a parameterized List type
 * handles the nested options, passing each element to the adapter Moshi supplies for
 * EmploymentOptionRes. fromJson accepts fields in any order, skips unknown keys, and fails on null
 * or missing fields.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalFormsResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * The element type has to be given through Types because List's generic argument is erased at
     * runtime.
     */
    private val listOfEmploymentOptionResAdapter: JsonAdapter<List<EmploymentOptionRes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmploymentOptionRes::class.java),
        emptySet(), "options")
    public override fun fromJson(reader: JsonReader): LegalFormsResp {
        var name: String? = null
        var title: String? = null
        var options_: List<EmploymentOptionRes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                // An explicit null array throws, while an empty array yields an empty list.
                2 -> options_ = listOfEmploymentOptionResAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("options_", "options", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor order, so when several fields are missing the error names the
        // first one: name before title, title before options.
        return LegalFormsResp(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LegalFormsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("options")
        listOfEmploymentOptionResAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the result: 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("LegalFormsResp").append(')') }
}
