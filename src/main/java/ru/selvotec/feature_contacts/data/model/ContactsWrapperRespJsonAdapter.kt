/*
 * Turns the contacts wrapper JSON into ContactsWrapperResp and back, with every field optional.
 * Each entry of items goes through the ContactResp adapter that Moshi finds for the list's element
 * type, so that adapter's required title and link still apply.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ContactsWrapperRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactsWrapperResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "name", "items")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "logo")
    /**
     * A parameterized List<ContactResp> type lets Moshi build a list adapter that delegates each
     * element; one bad element fails the whole read.
     */
    private val nullableListOfNullableContactRespAdapter: JsonAdapter<List<ContactResp>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactResp::class.java,
            ),
            emptySet(),
            "items",
        )
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ContactsWrapperResp)") }

    override fun fromJson(reader: JsonReader): ContactsWrapperResp {
        var logo: String? = null
        var name: String? = null
        var items: List<ContactResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // A repeated key keeps its last value.
                2 -> items = nullableListOfNullableContactRespAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No presence checks: {} gives an object with logo, name and items all null.
        return ContactsWrapperResp(
            logo = logo,
            name = name,
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactsWrapperResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("items")
        // Items are written as contact objects through the same element adapter used for reading.
        nullableListOfNullableContactRespAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
