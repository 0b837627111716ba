/*
 * Reads and writes LegalFormModule JSON objects with Moshi, one pass per object. Each known key
 * goes to a delegate adapter obtained once from Moshi in the constructor. legal_form uses whatever
 * adapter Moshi resolves for LegalFormRes, and warning uses Moshi's adapter for Any, so its shape
 * stays untyped. Required values are checked only after the object is closed, and toJson writes
 * all five keys in a fixed order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalFormModuleJsonAdapter(moshi: Moshi) : JsonAdapter<LegalFormModule>() {
    /**
     * This order sets the selectName indices 0 to 4 used in fromJson, so changing it means
     * changing the branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "is_active",
            "type",
            "legal_form",
            "warning",
        )

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val legalFormAdapter: JsonAdapter<LegalFormRes> = moshi.adapter(LegalFormRes::class.java, emptySet(), "legalForm")
    /**
     * Reads warning as plain JSON values: objects become maps, arrays become lists and numbers
     * become doubles, so {"code": 2} arrives as a map holding 2.0.
     */
    private val warningAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "warning")
    override fun fromJson(reader: JsonReader): LegalFormModule? {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var legalForm: LegalFormRes? = null
        var warning: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // is_active, type and legal_form fail at once on a null from their delegate, while
                // title and warning accept null as it is.
                1 -> isActive = isActiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> legalForm = legalFormAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legalForm", "legal_form", reader)

                4 -> warning = warningAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LegalFormModule(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            legalForm = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader),
            warning = warning,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalFormModule?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("legal_form")
        legalFormAdapter.toJson(writer, value.legalForm)
        writer.name("warning")
        warningAdapter.toJson(writer, value.warning)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalFormModule)"
}
