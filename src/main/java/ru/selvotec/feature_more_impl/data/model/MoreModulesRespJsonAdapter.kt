/*
 * Converts between MoreModulesResp and a JSON object whose one required field is the "modules"
 * array. fromJson scans the object's names, passes the array to a list adapter obtained from the
 * Moshi instance, and skips any other field. It fails if modules is null or absent. toJson writes
 * that single field back.
 */
package ru.selvotec.feature_more_impl.data.model

import com.squareup.moshi.Types
import infomessage.data.InfoMessageEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MoreModulesRespJsonAdapter(moshi: Moshi) : JsonAdapter<MoreModulesResp>() {
  /**
   * selectName returns 0 when the next name is "modules" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  private val listAdapter: JsonAdapter<List<InfoMessageEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoMessageEntity::class.java),
      emptySet(), "modules")

  public override fun fromJson(reader: JsonReader): MoreModulesResp {
    var modules: List<InfoMessageEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, so a null array and a missing one fail with
        // different errors.
        0 -> modules = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
            "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the unknown field's value from being read
          // as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is checked only after endObject, so {"x":1} consumes the whole object and then throws
    // missingProperty.
    return MoreModulesResp(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MoreModulesResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listAdapter.toJson(writer, value.modules)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MoreModulesResp").append(')') }
}
