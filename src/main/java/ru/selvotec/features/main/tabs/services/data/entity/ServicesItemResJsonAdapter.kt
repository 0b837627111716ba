/*
 * Reads and writes ServicesItemRes as a JSON object with a single required "modules" key. The list
 * itself is handed to a List<ServiceModule> adapter taken from Moshi. Unknown keys are skipped
 * when reading.
 */
package ru.selvotec.features.main.tabs.services.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServicesItemResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServicesItemRes>() {
  /**
   * Key index 0 in selectName means "modules", and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  /**
   * Built once per adapter; the "modules" name shows up in Moshi's error messages.
   */
  private val modulesAdapter: JsonAdapter<List<ServiceModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceModule::class.java),
      emptySet(), "modules")

  override fun toString(): String = "GeneratedJsonAdapter(${"ServicesItemRes"})"

  override fun fromJson(reader: JsonReader): ServicesItemRes {
    // Null means the key has not been seen yet. If "modules" appears twice, the later value wins.
    var modules: List<ServiceModule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "modules": null fails here with a JsonDataException instead of being treated
        // as missing.
        0 -> modules = modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
            "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"x":1,"modules":[]} skips x and returns an empty list, while {} throws
    // missingProperty.
    return ServicesItemRes(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServicesItemRes?) {
    // A null top-level value is rejected; callers that need null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    modulesAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
