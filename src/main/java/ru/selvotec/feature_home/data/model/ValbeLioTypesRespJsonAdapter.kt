/*
 * Decodes and encodes ValbeLioTypesResp through one list-of-string adapter built from the given
 * Moshi at construction. fromJson fails with unexpectedNull when modules is JSON null, and with
 * missingProperty once the object closes without it. toJson writes the object with just that key.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads {"modules": [...]} into ValbeLioTypesResp and skips any other key.
 */
class ValbeLioTypesRespJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ValbeLioTypesResp>() {
    private val options = JsonReader.Options.of("modules")
    /**
     * The parameterized List<String> type routes each element through Moshi's String adapter.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "modules"
    )

    override fun fromJson(reader: JsonReader): ValbeLioTypesResp {
        var list: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated modules key replaces the earlier list, so
                    // {"modules":["a"],"modules":["b"]} gives ["b"].
                    list = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modules", "modules", reader
                    )
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"modules":["home","taxes"],"v":2} yields modules ["home","taxes"], and v is
        // ignored.
        return ValbeLioTypesResp(
            modules = list ?: throw Util.missingProperty(
                "modules", "modules", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ValbeLioTypesResp?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("modules")
        listOfStringAdapter.toJson(writer, value.modules)
        writer.endObject()
    }

    /**
     * 42 is 21 for "GeneratedJsonAdapter(", 20 for "ValbeLioTypesResp" and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ValbeLioTypesResp").append(')')
    }
}
