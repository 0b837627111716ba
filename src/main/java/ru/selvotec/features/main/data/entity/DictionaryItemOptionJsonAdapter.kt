package ru.selvotec.features.main.data.entity

import i1.i.a.b0
import i1.i.a.f0
import i1.i.a.j0.c
import i1.i.a.r
import i1.i.a.w

class DictionaryItemOptionJsonAdapter(moshi: f0) : r<DictionaryItemOption>() {

    /**
     * Option indices must match the when branches: 0 is "value" and 1 is "title". Reordering these
     * names means reordering the branches too.
     */
    private val options: md.Options = md.Options.of("value", "title")
    private val stringAdapter: r<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: w): DictionaryItemOption {
        reader.beginObject()
        var value: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields are required. A null read throws here, and a key that never appears
                // throws after the loop, so the constructor never receives null.
                0 -> value = stringAdapter.fromJson(reader) ?: throw c.n(
                        "value__",
                        "value",
                        reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw c.n("title", "title", reader)
            }
        }
        reader.endObject()
        return DictionaryItemOption(
                value = value ?: throw c.g("value__", "value", reader),
                title = title ?: throw c.g("title", "title", reader)
        )
    }

    override fun toJson(writer: b0, value_: DictionaryItemOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryItemOption)"
}
