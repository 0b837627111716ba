package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.google.maps.android.R
import i1.i.a.b0
import i1.i.a.f0
import i1.i.a.j0.c
import i1.i.a.r
import i1.i.a.w

class GasStationDetailsResJsonAdapter(
    moshi: f0
) : r<GasStationDetailsRes>() {
    /**
     * Positions in this list are the indices matched in fromJson's when, so inserting or
     * reordering a name means renumbering the branches. Keys use the JSON spelling, such as
     * "fuel_types", not the property name.
     */
    private val options: md.Options = md.Options.of("id", "name", "brand", "address", "latitude", "longitude",
            "fuel_types", "pumps")

    private val idAdapter: r<Long> = moshi.adapter(Long::class.java,
            kotlin.collections.emptySet(), "id")

    /**
     * One String adapter serves name, brand and address, and the Double adapter below serves both
     * coordinates. The last argument names only the first property that uses it.
     */
    private val stringAdapter: r<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "name")

    private val doubleAdapter: r<Double> = moshi.adapter(Double::class.java,
            kotlin.collections.emptySet(), "latitude")

    // Parameterized type List<FuelTypeRes>
    private val fuelTypesAdapter: r<List<FuelTypeRes>> =
            moshi.adapter(R.drawable.u2(List::class.java, FuelTypeRes::class.java),
            kotlin.collections.emptySet(), "fuelTypes")

    // Parameterized type List<GasStationPumpDto>
    private val pumpsAdapter: r<List<GasStationPumpDto>> =
            moshi.adapter(R.drawable.u2(List::class.java, GasStationPumpDto::class.java),
            kotlin.collections.emptySet(), "pumps")

    override fun toString(): String = "GeneratedJsonAdapter(GasStationDetailsRes)"

    override fun fromJson(reader: w): GasStationDetailsRes {
        // Each field stays null until its key is read, so a null after the loop means the key
        // never appeared.
        var id: Long? = null
        var name: String? = null
        var brand: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var fuelTypes: List<FuelTypeRes>? = null
        var pumps: List<GasStationPumpDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Neither call assigns a field, so a -1 result leaves every value as it was.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from any adapter throws at once instead of being stored. Every field must
                // be present and non-null.
                0 -> id = idAdapter.fromJson(reader) ?: throw c.n("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw c.n("name",
                        "name", reader)
                2 -> brand = stringAdapter.fromJson(reader) ?: throw c.n("brand",
                        "brand", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw c.n("address",
                        "address", reader)
                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw c.n("latitude",
                        "latitude", reader)
                5 -> longitude = doubleAdapter.fromJson(reader) ?: throw c.n("longitude",
                        "longitude", reader)
                6 -> fuelTypes = fuelTypesAdapter.fromJson(reader) ?: throw c.n("fuelTypes",
                        "fuel_types", reader)
                7 -> pumps = pumpsAdapter.fromJson(reader) ?: throw c.n("pumps", "pumps", reader)
            }
        }
        reader.endObject()
        return GasStationDetailsRes(
                id = id ?: throw c.g("id", "id", reader),
                name = name ?: throw c.g("name", "name", reader),
                brand = brand ?: throw c.g("brand", "brand", reader),
                address = address ?: throw c.g("address", "address", reader),
                latitude = latitude ?: throw c.g("latitude", "latitude", reader),
                longitude = longitude ?: throw c.g("longitude", "longitude", reader),
                fuelTypes = fuelTypes ?: throw c.g("fuelTypes", "fuel_types", reader),
                pumps = pumps ?: throw c.g("pumps", "pumps", reader)
        )
    }

    override fun toJson(writer: b0, value: GasStationDetailsRes?) {
        // A null value throws. As the message says, nullable writes need the adapter wrapped with
        // .nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        // This is the same key fromJson matches, so the output parses back with this adapter.
        writer.name("fuel_types")
        fuelTypesAdapter.toJson(writer, value.fuelTypes)
        writer.name("pumps")
        pumpsAdapter.toJson(writer, value.pumps)
        writer.endObject()
    }
}
