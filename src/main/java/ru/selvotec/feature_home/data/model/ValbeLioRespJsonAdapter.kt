/*
 * Maps {"modules": [...]} to and from ValbeLioResp, skipping any other key and failing if modules
 * is null or absent. Each list element is read and written by the adapter the given Moshi provides
 * for BannerEntity. That adapter, not this class, chooses which concrete BannerEntity type each
 * element becomes.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.BannerEntity

internal class ValbeLioRespJsonAdapter(
    moshi: Moshi
): JsonAdapter<ValbeLioResp>() {
    private val options = JsonReader.Options.of("modules")
    /**
     * In Kotlin, MutableList::class.java and List::class.java are both java.util.List, so this
     * asks for the same type as List<BannerEntity>.
     */
    private val listOfBannerEntityAdapter = moshi.adapter<List<BannerEntity>>(
        Types.newParameterizedType(
            MutableList::class.java, BannerEntity::class.java
        ), emptySet(), "modules"
    )

    override fun fromJson(reader: JsonReader): ValbeLioResp {
        var list: List<BannerEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listOfBannerEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "modules", "modules", reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"modules":[]} yields an empty list, {} throws missingProperty here, and
        // {"modules":null} throws unexpectedNull inside the loop.
        return ValbeLioResp(
            modules = list ?: throw Util.missingProperty(
                "modules", "modules", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ValbeLioResp?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("modules")
        listOfBannerEntityAdapter.toJson(writer, value.modules)
        writer.endObject()
    }

    /**
     * 37 is 21 for "GeneratedJsonAdapter(", 15 for "ValbeLioResp" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ValbeLioResp").append(')') }
}
