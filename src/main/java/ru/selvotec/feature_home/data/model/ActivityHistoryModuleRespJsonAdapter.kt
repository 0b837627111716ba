/*
 * Reads and writes ActivityHistoryModuleResp as JSON by hand. Each key is routed to a typed
 * adapter taken from the Moshi instance at construction. fromJson gathers values into nullable
 * locals, skips unknown keys, and checks the required fields only after the object closes. It
 * separates a required key sent as JSON null (unexpectedNull, thrown at once) from one that is
 * absent (missingProperty, thrown at the end). toJson writes the same keys in the same order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_applications_api.data.ApplicationResp

class ActivityHistoryModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityHistoryModuleResp>() {
    /**
     * The position of each name is the index selectName returns: title 0, is_active 1, type 2,
     * items 3, next_cursor 4. Reordering this list means the when branches must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items",
        "next_cursor")

    /**
     * The last argument is the property name that Moshi uses in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val listOfApplicationRespAdapter: JsonAdapter<List<ApplicationResp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApplicationResp::class.java),
            emptySet(), "items")

    /**
     * javaObjectType asks for boxed Long, so a JSON null or an absent key yields null rather than
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "nextCursor")

    override fun fromJson(reader: JsonReader): ActivityHistoryModuleResp {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<ApplicationResp>? = null
        var nextCursor: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1. If a key repeats, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    // A present key with a JSON null value fails here, before the rest of the
                    // object is read.
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    items = listOfApplicationRespAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                // An absent next_cursor and an explicit null both leave nextCursor null.
                4 -> nextCursor = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","items":[]} gets past the loop but throws missingProperty for
        // isActive. An empty items list is accepted.
        return ActivityHistoryModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            nextCursor = nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityHistoryModuleResp?) {
        // Only non-null values can be written; a nullable value has to go through the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("items")
        listOfApplicationRespAdapter.toJson(writer, value_.items)
        writer.name("next_cursor")
        nullableLongAdapter.toJson(writer, value_.nextCursor)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25 for the
     * class name and 1 for ")", which makes 47.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ActivityHistoryModuleResp").append(')')
    }
}
