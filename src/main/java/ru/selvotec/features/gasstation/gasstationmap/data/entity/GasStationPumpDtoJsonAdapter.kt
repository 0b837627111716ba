package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.google.maps.android.R
import i1.i.a.b0
import i1.i.a.f0
import i1.i.a.j0.c
import i1.i.a.r
import i1.i.a.w

public class GasStationPumpDtoJsonAdapter(
  moshi: f0
) : r<GasStationPumpDto>() {
  /**
   * Positions fix the when indices below. fuel_types_ids is index 3 and fills fuelTypeIds.
   */
  private val options: md.Options = md.Options.of("id", "name", "active", "fuel_types_ids")

  private val idAdapter: r<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: r<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val activeAdapter: r<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

  // Parameterized type List<Long> with boxed elements
  private val fuelTypeIdsAdapter: r<List<Long>> = moshi.adapter(R.drawable.u2(List::class.java,
      Long::class.javaObjectType), emptySet(), "fuelTypeIds")

  public override fun toString(): String = "GeneratedJsonAdapter(GasStationPumpDto)"

  public override fun fromJson(reader: w): GasStationPumpDto {
    var id: Long? = null
    var name: String? = null
    var active: Boolean? = null
    // The list adapter uses the boxed Long element type, because a generic List cannot take the
    // primitive long that Long::class.java gives.
    var fuelTypeIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null from any adapter throws here instead of being stored. A key that never appears
        // throws after the loop instead.
        0 -> id = idAdapter.fromJson(reader) ?: throw c.n("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw c.n("name", "name", reader)
        2 -> active = activeAdapter.fromJson(reader) ?: throw c.n("active", "active", reader)
        3 -> fuelTypeIds = fuelTypeIdsAdapter.fromJson(reader) ?: throw c.n("fuelTypeIds",
            "fuel_types_ids", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return GasStationPumpDto(
        id = id ?: throw c.g("id", "id", reader),
        name = name ?: throw c.g("name", "name", reader),
        active = active ?: throw c.g("active", "active", reader),
        fuelTypeIds = fuelTypeIds ?: throw c.g("fuelTypeIds", "fuel_types_ids", reader)
    )
  }

  /**
   * A null value throws, so nullable writes need .nullSafe().
   */
  public override fun toJson(writer: b0, value: GasStationPumpDto?): Unit {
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
    writer.name("fuel_types_ids")
    fuelTypeIdsAdapter.toJson(writer, value.fuelTypeIds)
    writer.endObject()
  }
}
