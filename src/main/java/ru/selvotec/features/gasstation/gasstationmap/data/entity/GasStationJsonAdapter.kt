package ru.selvotec.features.gasstation.gasstationmap.data.entity

import i1.i.a.b0
import i1.i.a.f0
import i1.i.a.j0.c
import i1.i.a.r
import i1.i.a.w

class GasStationJsonAdapter(
    moshi: f0
) : r<GasStation>() {
    /**
     * The order sets the when indices in fromJson: brand is 0, id is 1 and name is 2.
     */
    private val options: md.Options = md.Options.of("brand", "id", "name")

    private val stringAdapter: r<String> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    /**
     * id is an Int here, while the details and pump adapters read Long ids.
     */
    private val intAdapter: r<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(GasStation)"

    override fun fromJson(reader: w): GasStation {
        var brand: String? = null
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brand = stringAdapter.fromJson(reader) ?: throw c.n("brand",
                        "brand", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw c.n("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw c.n("name", "name", reader)
            }
        }
        reader.endObject()
        // Any of the three fields left null because its key was absent throws here, so all three
        // keys are required.
        return GasStation(
                brand = brand ?: throw c.g("brand", "brand", reader),
                id = id ?: throw c.g("id", "id", reader),
                name = name ?: throw c.g("name", "name", reader)
        )
    }

    override fun toJson(writer: b0, value: GasStation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
