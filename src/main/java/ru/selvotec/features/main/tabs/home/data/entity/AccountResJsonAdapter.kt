/*
 * Converts AccountRes to and from JSON objects with the keys icon, title and description. fromJson
 * reads the keys in any order into local nullable variables and builds the object only if all
 * three were found. toJson writes all three keys in a fixed order. The options table and both
 * delegate adapters are built once per adapter instance from the given Moshi.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.features.auth.choosecompany.data.entity.Icon

class AccountResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountRes>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 for icon, 1 for
     * title, 2 for description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "title",
        "description",
    )

    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(
        Icon::class.java,
        emptySet(),
        "icon",
    )

    /**
     * Shared by title and description, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AccountRes)"

    override fun fromJson(reader: JsonReader): AccountRes {
        reader.beginObject()
        var icon: Icon? = null
        var title: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, before the loop ends.
                    icon = iconAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon",
                            "icon",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title",
                            "title",
                            reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description",
                            "description",
                            reader)
                }
                -1 -> {
                    // An unknown key such as "extra": 1 gives -1, and skipping both its name and
                    // its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null, which raises missingProperty
        // here.
        return AccountRes(
            icon = icon
                ?: throw Util.missingProperty("icon",
                    "icon",
                    reader),
            title = title
                ?: throw Util.missingProperty("title",
                    "title",
                    reader),
            description = description
                ?: throw Util.missingProperty("description",
                    "description",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountRes?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
