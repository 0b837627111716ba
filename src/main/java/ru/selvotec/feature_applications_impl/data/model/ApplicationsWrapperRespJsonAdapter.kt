/*
 * Converts ApplicationsWrapperResp to and from a JSON object with items and meta keys. Each value
 * is handed to an adapter taken from the Moshi instance: a List<ApplicationResp> adapter for items
 * and the ApplicationsMetaResp adapter for meta. How each item decodes therefore depends on
 * whatever ApplicationResp adapter that Moshi holds. Unknown keys are skipped, but both properties
 * must be present and non-null or parsing throws.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_applications_api.data.ApplicationResp

internal class ApplicationsWrapperRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationsWrapperResp>() {
    /**
     * The position of each name here is the index that selectName returns, so index 0 must stay
     * items and index 1 meta in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "meta")

    private val listOfApplicationResponseAdapter: JsonAdapter<List<ApplicationResp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApplicationResp::class.java),
            emptySet(), "items")

    private val applicationsMetaRespAdapter: JsonAdapter<ApplicationsMetaResp> =
        moshi.adapter(ApplicationsMetaResp::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ApplicationsWrapperResp {
        var items: List<ApplicationResp>? = null
        var meta: ApplicationsMetaResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for items throws the exception built by
                // Util.unexpectedNull; it does not produce an empty list.
                0 -> items = listOfApplicationResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)

                1 -> meta = applicationsMetaRespAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("meta", "meta", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local variable null, which becomes the exception from
        // Util.missingProperty; for example, {"items":[]} alone fails on meta.
        return ApplicationsWrapperResp(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApplicationsWrapperResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfApplicationResponseAdapter.toJson(writer, value.items)
        writer.name("meta")
        applicationsMetaRespAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact text length: 21 for the prefix, 23 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApplicationsWrapperResp").append(')')
    }
}
