/*
 * Converts Items<T> to and from a JSON object with keys meta, items and data, each optional. The
 * single type argument chooses the element adapter for the items list, while meta and data go
 * through their own type adapters. fromJson never throws for missing or null keys, so an empty
 * object {} yields Items(null, null, null).
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

public class ItemsJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Items<T>>() {
  init {
    // types[0] is the element type T; for Items<String> the items adapter is built for
    // List<String>.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("meta", "items", "data")

  private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
      "meta")

  /**
   * Built from a parameterized List type, so each element is read with T's adapter.
   */
  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

  private val nullableRequestDataAdapter: JsonAdapter<RequestData?> =
      moshi.adapter(RequestData::class.java, emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(Items)"

  public override fun fromJson(reader: JsonReader): Items<T> {
    var meta: Meta? = null
    var items: List<T>? = null
    var data: RequestData? = null
    reader.beginObject()
    // Unknown keys are skipped along with their values, and a repeated key keeps the last value
    // read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        1 -> items = nullableListOfTNullableAnyAdapter.fromJson(reader)
        2 -> data = nullableRequestDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Items(
        meta = meta,
        items = items,
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Items<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.name("items")
    nullableListOfTNullableAnyAdapter.toJson(writer, value_.items)
    writer.name("data")
    nullableRequestDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
