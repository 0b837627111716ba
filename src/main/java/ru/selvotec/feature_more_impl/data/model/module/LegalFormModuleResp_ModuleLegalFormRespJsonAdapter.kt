/*
 * Converts the nested legal_form object, ModuleLegalFormResp, to and from JSON. It has two keys:
 * an Int value that must be present and non-null, and a nullable title. Unknown keys are skipped,
 * and the presence check for value runs only after the object closes.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp.ModuleLegalFormResp

internal class LegalFormModuleResp_ModuleLegalFormRespJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleLegalFormResp>() {
    /**
     * The indexes 0 and 1 that selectName returns map to value and title in the when below.
     */
    private val options: Options = Options.of("value", "title")
    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): ModuleLegalFormResp {
        // Value is held as a nullable Int so that an absent key stays null until the final check,
        // instead of defaulting to zero.
        var value: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when (selectName) {
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped before its
                    // value, which can be of any JSON type.
                    reader.skipName()
                    reader.skipValue()
                }

                // A "value": null entry throws at once, whereas a missing value throws only after
                // endObject.
                0 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

                1 -> title = titleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"title":"t","value":3} the keys arrive out of order, but each lands in its own
        // local, giving value 3 and title "t".
        return ModuleLegalFormResp(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, resp: ModuleLegalFormResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, resp.value)
        writer.name("title")
        titleAdapter.toJson(writer, resp.title)
        writer.endObject()
    }

    /**
     * The capacity of 61 equals the length of the label.
     */
    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(LegalFormModuleResp.ModuleLegalFormResp)") }
}
