/*
 * Converts Items<T> to and from JSON by handing each key to a nested adapter. The meta key goes to
 * Meta, items goes to a List adapter built for the concrete element type, and data goes to
 * RequestData. The caller supplies that element type in the types array, which must hold exactly
 * one entry. All three keys are optional and nullable, so an empty object reads as an Items with
 * every field null. Writing always emits all three keys, with null for absent values.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ru.selvotec.features.main.data.entity.RequestData
import java.lang.reflect.Type

internal class ItemsJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Items<T>>() {
  /**
   * Rejects construction unless exactly one type argument was passed, since types[0] is read
   * below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("meta",
      "items", "data")

  private val nullableMetaAdapter: JsonAdapter<Meta?> =
      moshi.adapter<Meta?>(Meta::class.java, emptySet(), "meta")

  /**
   * Built as List of types[0], so each element is decoded by whatever adapter Moshi resolves for
   * that type.
   */
  private val nullableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java,
      types[0]), emptySet(), "items")

  private val nullableDataAdapter: JsonAdapter<RequestData?> =
      moshi.adapter<RequestData?>(RequestData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): Items<T>? {
    var meta: Meta? = null
    var items: List<T>? = null
    var data: RequestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        1 -> items = nullableListOfTNullableAnyAdapter.fromJson(reader)
        2 -> data = nullableDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Items<T>(
      meta = meta,
      items = items,
      data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value: Items<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.name("items")
    nullableListOfTNullableAnyAdapter.toJson(writer, value.items)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Items").append(')')
  }
}
