/*
 * Converts ApplicationResp.AccountResp to and from JSON. fromJson gathers the three required keys
 * into nullable locals and builds the record, throwing if any key is null or absent. toJson writes
 * the keys back in order.
 */
package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

class ApplicationResp_AccountRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationResp.AccountResp>() {
    /**
     * Indexes 0, 1 and 2 in this list must match the when branches in fromJson.
     */
    private val options: Options = Options.of("icon", "title", "description")

    private val iconRespAdapter: JsonAdapter<IconResp> =
        moshi.adapter(IconResp::class.java, emptySet(), "icon")

    /**
     * One String delegate serves both title and description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ApplicationResp.AccountResp {
        var icon: IconResp? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any field throws unexpectedNull at once, and unknown
                // keys are skipped.
                0 -> icon = iconRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // All three fields are required. For example, an object holding only icon and title throws
        // missingProperty for description.
        return ApplicationResp.AccountResp(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    /**
     * A null account throws here, so writing null needs a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ApplicationResp.AccountResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconRespAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for
     * GeneratedJsonAdapter(, 27 for ApplicationResp.AccountResp, and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApplicationResp.AccountResp").append(')')
    }
}
