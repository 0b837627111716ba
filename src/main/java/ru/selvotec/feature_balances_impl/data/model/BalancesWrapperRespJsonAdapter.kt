/*
 * Converts BalancesWrapperResp to and from JSON with Moshi, handing the list itself to a
 * List<BalanceResp> adapter obtained from the shared Moshi instance.
 */
package ru.selvotec.feature_balances_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ru.selvotec.feature_balances_api.data.model.BalanceResp

class BalancesWrapperRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalancesWrapperResp>() {
  /**
   * selectName returns 0 for the name items and -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("items")

  @Suppress("UNCHECKED_CAST")
  private val itemsAdapter: JsonAdapter<List<BalanceResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceResp::class.java),
      emptySet(), "items")

  /**
   * Reads one JSON object in which items is required and must not be null. For {"items": [],
   * "extra": 1} the unknown key and its value are skipped, and the result wraps an empty list. If
   * items appears twice, the last value wins.
   */
  override fun fromJson(reader: JsonReader): BalancesWrapperResp {
    var items: List<BalanceResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for items fails here, while a missing key fails further down with
        // missingProperty.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalancesWrapperResp(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * A null wrapper throws; callers that need to write null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BalancesWrapperResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BalancesWrapperResp").append(')') }
}
