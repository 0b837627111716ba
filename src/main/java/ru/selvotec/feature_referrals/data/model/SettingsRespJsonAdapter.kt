/*
 * Converts SettingsResp to and from a JSON object keyed by the snake_case names. fromJson gathers
 * values into nullable locals in any key order, skips unknown keys, and builds the result once the
 * object ends. The four required fields fail the parse on an explicit null and also when absent.
 * referral_link may be null or absent, and in both cases it yields null.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core_editorjs.data.EditorJsBlocksResp

internal class SettingsRespJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsResp>() {
    /**
     * selectName returns indices in this order: 0 system_type, 1 active_lines, 2 description, 3
     * allow_share_link, 4 referral_link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system_type", "active_lines", "description", "allow_share_link", "referral_link")

    private val systemTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "systemType")

    private val descriptionAdapter: JsonAdapter<EditorJsBlocksResp> = moshi.adapter(EditorJsBlocksResp::class.java, emptySet(), "description")

    private val allowShareLinkAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "allowShareLink")

    private val referralLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "referralLink")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SettingsResp").append(')') }

    override fun fromJson(reader: JsonReader): SettingsResp {
        var systemType: Int? = null
        var activeLines: Int? = null
        var description: EditorJsBlocksResp? = null
        var allowShareLink: Boolean? = null
        var referralLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> systemType = systemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemType", "system_type", reader)
                // active_lines is read and written by the same Int adapter that was built for
                // system_type, because this class has no separate adapter field for it.
                1 -> activeLines = systemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeLines", "active_lines", reader)
                2 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> allowShareLink = allowShareLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowShareLink", "allow_share_link", reader)
                // There is no null check here, so a JSON null leaves referralLink null, just as a
                // missing key does.
                4 -> referralLink = referralLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"system_type":1,"active_lines":3,"description":{...},"allow_share_link":true}
        // builds settings with referralLink null. Dropping active_lines from that input throws a
        // missing-property error instead.
        return SettingsResp(
            systemType = systemType ?: throw Util.missingProperty("systemType", "system_type", reader),
            activeLines = activeLines ?: throw Util.missingProperty("activeLines", "active_lines", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            allowShareLink = allowShareLink ?: throw Util.missingProperty("allowShareLink", "allow_share_link", reader),
            referralLink = referralLink
        )
    }

    /**
     * Keys are written in declaration order. The referral_link name is written every time, and a
     * null link is handed to the String adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system_type")
        systemTypeAdapter.toJson(writer, value_.systemType)
        writer.name("active_lines")
        systemTypeAdapter.toJson(writer, value_.activeLines)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("allow_share_link")
        allowShareLinkAdapter.toJson(writer, value_.allowShareLink)
        writer.name("referral_link")
        referralLinkAdapter.toJson(writer, value_.referralLink)
        writer.endObject()
    }
}
