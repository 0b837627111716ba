/*
 * Converts StatementAttachmentRes to and from JSON with Moshi. fromJson matches keys against
 * options and skips unknown ones. It requires id and leaves abilities, file_size and name null
 * when they are missing. The nested abilities object goes through the adapter Moshi supplies for
 * AbilitiesRes. toJson writes the snake_case keys in the fixed order abilities, file_size, id,
 * name.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementAttachmentResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementAttachmentRes>() {
    val options: JsonReader.Options = JsonReader.Options.of("abilities",
        "file_size", "id", "name")

    val nullableAbilitiesResAdapter: JsonAdapter<StatementAttachmentRes.AbilitiesRes?> =
        moshi.adapter(StatementAttachmentRes.AbilitiesRes::class.java, emptySet(), "abilities")

    val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "fileSize")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): StatementAttachmentRes {
        var abilities: StatementAttachmentRes.AbilitiesRes? = null
        var fileSize: Long? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> abilities = nullableAbilitiesResAdapter.fromJson(reader)
                1 -> fileSize = nullableLongAdapter.fromJson(reader)
                // id is the only required field: an explicit null fails here, and an absent key
                // fails after the loop.
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StatementAttachmentRes(
            abilities = abilities,
            fileSize = fileSize,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementAttachmentRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abilities")
        nullableAbilitiesResAdapter.toJson(writer, value_.abilities)
        writer.name("file_size")
        // The written key is file_size, matching the @Json name, not the property name fileSize
        // given when the adapter was looked up.
        nullableLongAdapter.toJson(writer, value_.fileSize)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(StatementAttachmentRes)")
    }
}
