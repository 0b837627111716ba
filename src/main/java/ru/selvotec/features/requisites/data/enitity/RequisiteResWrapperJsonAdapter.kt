/*
 * Converts the list response object, holding items and allow_types, to and from JSON. Both lists
 * are parsed through parameterized List adapters from Moshi, which use the element adapters for
 * RequisiteRes and RequisiteTypeRes. items may be missing or null and then stays null, while
 * allow_types must be present and non-null or parsing throws. Unknown keys are skipped, and toJson
 * writes both keys in that order.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "DEPRECATION")
internal class RequisiteResWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteResWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "allow_types")

    /**
     * Built from a List<RequisiteRes> type, so each element passes through the RequisiteRes
     * adapter's required-field checks and one bad element fails the whole parse.
     */
    private val listOfRequisiteResAdapter: JsonAdapter<List<RequisiteRes>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RequisiteRes::class.java),
        emptySet(), "items"
    )

    private val listOfRequisiteTypeResAdapter: JsonAdapter<List<RequisiteTypeRes>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, RequisiteTypeRes::class.java
        ), emptySet(), "allowedType"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RequisiteResWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): RequisiteResWrapper {
        reader.beginObject()
        var items: List<RequisiteRes>? = null
        var allowedType: List<RequisiteTypeRes>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items = listOfRequisiteResAdapter.fromJson(reader)
                }

                1 -> {
                    // A null allow_types fails here at once, whereas an absent one fails only
                    // after the loop, through missingProperty.
                    allowedType = listOfRequisiteTypeResAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowedType", "allow_types", reader)
                }
            }
        }
        reader.endObject()
        // An empty allow_types array is accepted and gives an empty list; only an absent or null
        // value is rejected.
        return RequisiteResWrapper(
            items = items,
            allowedType =
            allowedType ?: throw Util.missingProperty("allowedType", "allow_types", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequisiteResWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfRequisiteResAdapter.toJson(writer, value.items)
        writer.name("allow_types")
        listOfRequisiteTypeResAdapter.toJson(writer, value.allowedType)
        writer.endObject()
    }
}
