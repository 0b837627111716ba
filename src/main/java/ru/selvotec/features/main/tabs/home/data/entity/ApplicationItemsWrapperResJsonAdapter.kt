/*
 * Converts ApplicationItemsWrapperRes to and from a JSON object holding an "items" array and a
 * "meta" object. Element decoding is delegated to the List<ApplicationItemRes> adapter Moshi
 * resolves, so each array entry is decoded by the adapter Moshi finds for ApplicationItemRes. This
 * class only checks that both keys are present and non-null, and it skips all other keys.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApplicationItemsWrapperResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationItemsWrapperRes?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "meta")

    // Parameterized List<ApplicationItemRes> type
    private val itemsAdapter: JsonAdapter<List<ApplicationItemRes>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApplicationItemRes::class.java),
        emptySet(), "items")

    private val metaAdapter: JsonAdapter<ApplicationsMeta> = moshi.adapter(ApplicationsMeta::class.java,
        emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ApplicationItemsWrapperRes {
        reader.beginObject()
        var items: List<ApplicationItemRes>? = null
        var meta: ApplicationsMeta? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list. Only a JSON null or a
                // missing key fails, and an exception from one malformed element fails the whole
                // wrapper.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"meta":{}} with no "items" key throws missingProperty for items here,
        // after the object has been fully consumed.
        return ApplicationItemsWrapperRes(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationItemsWrapperRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        // The element adapter writes each list element in list order, and meta follows after the
        // array.
        itemsAdapter.toJson(writer, value_.items)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplicationItemsWrapperRes)"
}
