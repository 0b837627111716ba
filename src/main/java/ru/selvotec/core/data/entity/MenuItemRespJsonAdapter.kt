/*
 * Converts MenuItemResp to and from a JSON object with the keys title, type, is_active, is_home
 * and icon, and every one of them is required. fromJson reads the keys in any order into nullable
 * locals, then checks after the loop that each one was seen before it builds the object. toJson
 * writes all five keys in one fixed order. The adapters for each value type are looked up from
 * Moshi once, in the constructor, and reused on every call; IconResp is handled by whatever
 * adapter Moshi supplies for it.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class MenuItemRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItemResp>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order.
     */
    private val options: Options = Options.of(
        "title",
        "type",
        "is_active",
        "is_home",
        "icon"
    )

    /**
     * One adapter serves both title and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Shared by is_active and is_home; it is non-null, so a JSON null has to be caught by the
     * checks in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isActive"
    )

    private val iconRespAdapter: JsonAdapter<IconResp> = moshi.adapter(
        IconResp::class.java,
        emptySet(),
        "icon"
    )

    /**
     * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 for
     * MenuItemResp and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MenuItemResp").append(')')
    }

    /**
     * Each local is overwritten as its key is read, so a key repeated in the object keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): MenuItemResp {
        var tLocaltitle: String? = null

        var tLocaltype: String? = null

        var tLocalisActive: Boolean? = null

        var tLocalisHome: Boolean? = null

        var tLocalicon: IconResp? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with unexpectedNull, which names both
                    // the property and the JSON key; an absent key is different and is caught only
                    // after the loop.
                    tLocaltitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    tLocaltype = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    tLocalisActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                }
                3 -> {
                    tLocalisHome = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHome", "is_home", reader)
                }
                4 -> {
                    tLocalicon = iconRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                -1 -> { // Unknown name, skip it.
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run in field order after the object is closed, so when both title and icon
        // are absent, missingProperty reports only title.
        val tmptitle = tLocaltitle ?: throw
        Util.missingProperty("title", "title", reader)

        val tmptype = tLocaltype ?: throw
        Util.missingProperty("type", "type", reader)

        val tmpisActive = tLocalisActive ?: throw
        Util.missingProperty("isActive", "is_active", reader)

        val tmpisHome = tLocalisHome ?: throw
        Util.missingProperty("isHome", "is_home", reader)

        val tmpicon = tLocalicon ?: throw
        Util.missingProperty("icon", "icon", reader)

        return MenuItemResp(
            title = tmptitle,
            type = tmptype,
            isActive = tmpisActive,
            isHome = tmpisHome,
            icon = tmpicon
        )
    }

    /**
     * Null is rejected rather than written as JSON null; as the message says, callers that need
     * null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MenuItemResp?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)

        writer.name("is_home")
        booleanAdapter.toJson(writer, value_.isHome)

        writer.name("icon")
        // The icon is written as whatever the IconResp adapter emits under the icon key.
        iconRespAdapter.toJson(writer, value_.icon)

        writer.endObject()
    }
}
