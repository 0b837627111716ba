/*
 * Converts GasStationPumpDto to and from JSON with Moshi, following the same
 * read-everything-then-construct flow as the station adapters. Each known key is decoded into a
 * nullable local, and unknown keys are skipped. All four fields are required and non-null, so an
 * explicit null fails at once and an absent key fails after endObject. Each field has its own
 * delegate, looked up once at construction. toJson writes the keys in the same order as options.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

public class GasStationPumpDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GasStationPumpDto>() {
  /**
   * Index 3, fuel_types_ids, feeds the property fuelTypeIds. The order must match the when
   * branches in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "name", "active", "fuel_types_ids")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

  // Parameterized type List<Long> with boxed elements
  private val fuelTypeIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "fuelTypeIds")

  public override fun toString(): String = "GeneratedJsonAdapter(GasStationPumpDto)"

  public override fun fromJson(reader: JsonReader): GasStationPumpDto {
    var id: Long? = null
    var name: String? = null
    var active: Boolean? = null
    var fuelTypeIds: List<Long>? = null
    // beginObject throws if the next token is not an object, so a bare array or null here fails
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
        // An empty JSON array is accepted and gives an empty list. Only null or a missing key
        // fails.
        3 -> fuelTypeIds = fuelTypeIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelTypeIds",
            "fuel_types_ids", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"name":"A","active":true} with no fuel_types_ids reaches this point with
    // fuelTypeIds still null. It then throws missingProperty, naming both fuelTypeIds and
    // fuel_types_ids.
    return GasStationPumpDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        fuelTypeIds = fuelTypeIds ?: throw Util.missingProperty("fuelTypeIds", "fuel_types_ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GasStationPumpDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("active")
    activeAdapter.toJson(writer, value.active)
    // Written under the JSON key, not the property name, so the output parses back through index
    // 3.
    writer.name("fuel_types_ids")
    fuelTypeIdsAdapter.toJson(writer, value.fuelTypeIds)
    writer.endObject()
  }
}
