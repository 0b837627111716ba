/*
 * Reads and writes Field as an object with the keys field and messages. Both values are required,
 * so there is no mask and no reflective constructor. Every value is checked in two places: an
 * explicit null fails while reading, and an absent key fails after the object ends.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FieldJsonAdapter(moshi: Moshi) : JsonAdapter<Field>() {
    /**
     * Position 0 maps to field and position 1 to messages in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "messages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "field")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "messages")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Field").append(')')
    }

    override fun fromJson(reader: JsonReader): Field {
        var field: String? = null
        var messages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than field and messages are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // The error names the property field_ and the JSON key field. A repeated key
                // overwrites the earlier value.
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
                        "field", reader)
                1 -> messages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
                        "messages", reader)
            }
        }
        reader.endObject()
        // Both checks run only after endObject. For an object with only field, the missing
        // messages key throws here.
        return Field(
            field = field ?: throw Util.missingProperty("field_", "field", reader),
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    /**
     * Writing rejects a null Field, because nullSafe() is the route for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: Field?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
