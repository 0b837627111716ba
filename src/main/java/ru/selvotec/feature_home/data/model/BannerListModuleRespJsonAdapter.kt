/*
 * Reads and writes BannerListModuleResp as a JSON object, collecting the four known keys into
 * locals in any order and building the object once the object ends. Unlike the other module
 * adapters, title is optional here: a missing key and a JSON null both yield a null title. The
 * items list is parsed through an adapter for a List of BannerResp, so each element goes through
 * whatever adapter Moshi supplies for BannerResp.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BannerListModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerListModuleResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "is_active",
        "type",
        "items"
    )

    /**
     * Typed as nullable, so the title branch keeps a null result instead of throwing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    /**
     * Separate non-null String adapter for type, which must not be null.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can choose the BannerResp
     * adapter for each entry; a bare List class would not carry it.
     */
    private val itemsAdapter: JsonAdapter<List<BannerListModuleResp.BannerResp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerListModuleResp.BannerResp::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): BannerListModuleResp {
        reader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<BannerListModuleResp.BannerResp>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"title": null} and an absent title both leave
                // title null.
                0 -> title = stringAdapter.fromJson(reader)
                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isActive", "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                // An empty array is accepted and gives an empty list; only null or an absent key
                // fails.
                3 -> items = itemsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerListModuleResp(
            title = title,
            isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            items = items ?: throw missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerListModuleResp?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // A null title is still passed to stringAdapter after its name, so whether the key appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter")
            append('(')
            append("BannerListModuleResp")
            append(')')
        }
}
