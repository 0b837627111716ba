/*
 * Converts LegalFormModuleResp to and from a JSON object by matching each key against a fixed
 * option table. fromJson hands each value to a per-field adapter, which is fetched from Moshi once
 * at construction. It checks the required fields only after the closing brace. toJson writes all
 * four keys in a fixed order, and the nested legal_form object goes to whichever adapter Moshi
 * resolves for ModuleLegalFormResp.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp.ModuleLegalFormResp

internal class LegalFormModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<LegalFormModuleResp>() {
    /**
     * The order of these keys sets the indexes 0 to 3 that selectName returns and the when
     * branches below depend on, so reordering one without the other sends values to the wrong
     * field.
     */
    private val options: Options = Options.of("title", "is_active", "type", "legal_form")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val legalFormAdapter: JsonAdapter<ModuleLegalFormResp> = moshi.adapter(ModuleLegalFormResp::class.java, emptySet(), "legalForm")
    override fun fromJson(reader: JsonReader): LegalFormModuleResp {
        // The locals start as null so that a key missing from the input can be told apart from one
        // that is present; a repeated key overwrites the earlier value.
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var legalForm: ModuleLegalFormResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when (selectName) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue; an unknown key such as "extra" with an object value is dropped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = titleAdapter.fromJson(reader)

                // An explicit JSON null for a required field throws a JsonDataException right
                // away, naming both the property and the key; title alone accepts null.
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> legalForm = legalFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalForm", "legal_form", reader)
            }
        }
        reader.endObject()
        // The required fields are checked in the order the arguments are written, so an empty
        // object {} reports is_active as missing first.
        return LegalFormModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            legalForm = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader),
        )
    }

    /**
     * Every key is passed to the writer, title included even when it is null.
     */
    override fun toJson(writer: JsonWriter, resp: LegalFormModuleResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, resp.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, resp.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, resp.type)
        writer.name("legal_form")
        legalFormAdapter.toJson(writer, resp.legalForm)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exactly the length of the returned label.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(LegalFormModuleResp)") }
}
