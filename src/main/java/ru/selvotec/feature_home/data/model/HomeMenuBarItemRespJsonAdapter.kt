/*
 * Maps a JSON object with keys title, badge, icon and link to and from HomeMenuBarItemResp, using
 * value adapters fetched once from the given Moshi. fromJson reads the keys in any order and skips
 * unknown ones. The required title and link fail at once if read as null, and fail after the
 * object closes if they never appeared. toJson writes the keys in a fixed order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

class HomeMenuBarItemRespJsonAdapter(
    moshi: Moshi,
): JsonAdapter<HomeMenuBarItemResp>() {
    /**
     * Each name's index here is the branch number selectName returns in fromJson, so this list and
     * the when branches must stay in the same order.
     */
    private val options = JsonReader.Options.of("title", "badge", "icon", "link")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Int::class.javaObjectType is the boxed java.lang.Integer, matching the nullable Int? badge.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "badge")
    private val iconAdapter = moshi.adapter<IconResp?>(
        IconResp::class.java, emptySet(),
        "icon"
    )

    override fun fromJson(reader: JsonReader): HomeMenuBarItemResp {
        reader.beginObject()
        var nullableString: String? = null
        var badge: Int? = null
        var icon: IconResp? = null
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                1 -> {
                    badge = intAdapter.fromJson(reader)
                }
                2 -> {
                    icon = iconAdapter.fromJson(reader)
                }
                3 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "link", "link", reader
                    )
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value; for example, an "extra" object is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Home","link":"/x"} gives null badge and icon, while {"title":"Home"}
        // throws missingProperty for link.
        return HomeMenuBarItemResp(
            title = nullableString ?: throw Util.missingProperty(
                "title", "title", reader
            ), badge = badge, icon = icon, link = link
                ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeMenuBarItemResp?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("badge")
        intAdapter.toJson(writer, value.badge)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * 41 is 21 for "GeneratedJsonAdapter(", 19 for "HomeMenuBarItemResp" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HomeMenuBarItemResp").append(')') }
}
