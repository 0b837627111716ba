/*
 * Reads and writes RequisiteRes as a JSON object, delegating each property to an adapter obtained
 * from the Moshi instance once, at construction. fromJson collects values into nullable locals
 * while walking the keys, then builds the object after endObject, throwing when id, type,
 * is_available, icon or requisite is missing or explicitly null. description and display_name may
 * be absent or null, and is_default falls back to false. toJson writes all eight keys in a fixed
 * order, nesting the type, icon and requisite objects through their own adapters.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.features.auth.choosecompany.data.entity.Icon

@Suppress("ClassName", "DEPRECATION")
internal class RequisiteResJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteRes>() {
    /**
     * The indexes 0 to 7 returned by selectName follow this order, so adding or reordering keys
     * means updating the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "description", "display_name", "type", "is_available", "icon", "requisite", "is_default"
    )

    /**
     * Uses the primitive long type because id is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    /**
     * Adapters for the nested type, icon and requisite objects come from the same Moshi instance,
     * so they follow whatever adapters it has for those classes.
     */
    private val requisiteTypeResAdapter: JsonAdapter<RequisiteTypeRes> = moshi.adapter(
        RequisiteTypeRes::class.java, emptySet(), "type"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "available"
    )

    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(
        Icon::class.java, emptySet(), "icon"
    )

    private val requisiteDetailsAdapter: JsonAdapter<RequisiteDetails> = moshi.adapter(
        RequisiteDetails::class.java, emptySet(), "requisite"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RequisiteRes").append(')')
    }

    override fun fromJson(reader: JsonReader): RequisiteRes {
        reader.beginObject()
        // Required values start null so that a key never seen can be told apart after the loop;
        // isDefault instead starts at its declared default of false.
        var id: Long? = null
        var requisiteName: String? = null
        var description: String? = null
        var type: RequisiteTypeRes? = null
        var available: Boolean? = null
        var icon: Icon? = null
        var requisite: RequisiteDetails? = null
        var isDefault = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id throws at once through unexpectedNull, naming
                    // both the Kotlin property and the JSON key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                }

                2 -> {
                    requisiteName = stringAdapter.fromJson(reader)
                }
                3 -> {
                    type = requisiteTypeResAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

                4 -> {
                    // The error names the property available but the JSON key is_available,
                    // matching the rename on the data class.
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "available", "is_available", reader
                    )
                }

                5 -> {
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )
                }
                6 -> {
                    requisite = requisiteDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requisite", "requisite", reader
                    )
                }
                // Unlike the other fields, a null result here becomes false rather than an error,
                // and a missing key keeps the initial false.
                7 -> isDefault = booleanAdapter.fromJson(reader) ?: false
            }
        }
        reader.endObject()
        // A required value still null here means its key never appeared, so missingProperty
        // throws; for example {"id": 5} alone fails on type, the first required value checked
        // after id.
        return RequisiteRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description,
            requisiteName = requisiteName,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            available = available ?: throw Util.missingProperty("available", "is_available", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            requisite = requisite ?: throw Util.missingProperty("requisite", "requisite", reader),
            isDefault = isDefault,
        )
    }

    override fun toJson(writer: JsonWriter, value: RequisiteRes?) {
        // Rejects a null RequisiteRes in the same way as the RequisiteDetails adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.requisiteName)
        writer.name("type")
        requisiteTypeResAdapter.toJson(writer, value.type)
        writer.name("is_available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("requisite")
        requisiteDetailsAdapter.toJson(writer, value.requisite)
        // isDefault is always written, so a requisite read without is_default is written back with
        // is_default false.
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }
}
