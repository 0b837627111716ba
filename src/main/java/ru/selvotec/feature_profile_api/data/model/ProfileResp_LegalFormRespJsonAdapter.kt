/*
 * Reads and writes the nested legal form object for ProfileResp, using a long, a nullable string
 * and a primitive boolean delegate from Moshi. fromJson matches keys against a three-entry table,
 * skips unknown keys, fills nullable locals and builds the result once the object ends. It rejects
 * a null or absent id or is_self_employed. toJson emits all three keys in table order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ProfileResp_LegalFormRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileResp.LegalFormResp>() {
    /**
     * Indexes 0 to 2 pick the branches in fromJson, so this order must stay aligned with them.
     */
    private val options: Options = Options.of("id", "title", "is_self_employed")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Declared nullable because title is optional; a JSON null leaves title null.
     */
    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String?> = (moshi.adapter(String::class.java, emptySet(), "title"))

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelfEmployed")

    override fun fromJson(reader: JsonReader): ProfileResp.LegalFormResp {
        var id: Long? = null
        var title: String? = null
        var isSelfEmployed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader))
                }

                1 -> title = stringAdapter.fromJson(reader)

                2 -> {
                    isSelfEmployed =
                        (
                            booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("isSelfEmployed", "is_self_employed", reader)
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":2,"is_self_employed":false} yields a null title, while dropping
        // is_self_employed throws missingProperty.
        return ProfileResp.LegalFormResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            isSelfEmployed = isSelfEmployed ?: throw Util.missingProperty("isSelfEmployed", "is_self_employed", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileResp.LegalFormResp?,
    ) {
        // Null values are refused; wrap with nullSafe() when the field can be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_self_employed")
        booleanAdapter.toJson(writer, value_.isSelfEmployed)
        writer.endObject()
    }

    /**
     * Label used when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProfileResp.LegalFormResp)"
}
