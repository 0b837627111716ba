/*
 * Reads and writes Item<T> as a JSON object holding one required key, item, whose value is handled
 * by an adapter for the concrete type argument. The constructor takes the resolved type arguments,
 * so one adapter instance serves one T.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type

public class ItemJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Item<T>>() {
  init {
    // Item has one type parameter, so exactly one Type is required; types[0] is what T stands for,
    // for example String for Item<String>.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val tNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "item")

  override fun toString(): String = "GeneratedJsonAdapter(Item)"

  public override fun fromJson(reader: JsonReader): Item<T> {
    var item: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Although the delegate adapter is nullable, a JSON null for item throws, matching the
        // non-null field.
        0 -> item = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Item(
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Item<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    tNullableAnyAdapter.toJson(writer, value_.item)
    writer.endObject()
  }
}
