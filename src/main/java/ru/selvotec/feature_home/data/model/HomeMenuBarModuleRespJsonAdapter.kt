/*
 * Maps a JSON object with keys title, is_active, type and items to and from HomeMenuBarModuleResp.
 * fromJson skips unknown keys, and a later duplicate key overwrites an earlier one. title may be
 * null or absent. is_active, type and items fail when read as null, and fail on absence after the
 * object closes. The items list is decoded element by element by the adapter Moshi supplies for
 * HomeMenuBarItemResp.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeMenuBarModuleRespJsonAdapter(
    moshi: Moshi,
): JsonAdapter<HomeMenuBarModuleResp>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is title, 1 is is_active, 2 is
     * type and 3 is items.
     */
    private val options = JsonReader.Options.of("title", "is_active", "type", "items")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    /**
     * Built once for the parameterized type List<HomeMenuBarItemResp>, so each element goes
     * through the element adapter Moshi resolves for that class.
     */
    private val listOfNullableBannerItemRespNullableAdapter = moshi.adapter<List<HomeMenuBarItemResp>?>(Types.newParameterizedType(
        List::class.java, HomeMenuBarItemResp::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): HomeMenuBarModuleResp {
        var nullableBoolean: Boolean? = null
        var nullableList: List<HomeMenuBarItemResp>? = null
        reader.beginObject()
        var nullableString: String? = null
        var string2: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title is nullable, so a JSON null and a missing key both leave it null
                    // without an error.
                    nullableString = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    nullableBoolean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive", "is_active", reader
                    )
                }
                2 -> {
                    string2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                3 -> {
                    nullableList = listOfNullableBannerItemRespNullableAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "items",
                            "items",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown keys such as "id" are consumed name first, then value, so the loop
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"is_active":true,"type":"menu","items":[]} yields a null title and an empty
        // list; dropping "items" throws missingProperty instead.
        return HomeMenuBarModuleResp(
            title = nullableString,
            isActive = nullableBoolean ?: throw Util.missingProperty(
                "isActive", "is_active", reader
            ),
            type = string2 ?: throw Util.missingProperty(
                "type", "type", reader
            ),
            items = nullableList ?: throw Util.missingProperty(
                "items", "items", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeMenuBarModuleResp?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        listOfNullableBannerItemRespNullableAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 43 is 21 for "GeneratedJsonAdapter(", 21 for "HomeMenuBarModuleResp" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HomeMenuBarModuleResp").append(')') }
}
