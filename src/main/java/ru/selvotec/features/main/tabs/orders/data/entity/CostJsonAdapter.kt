/*
 * Reads and writes Cost as a JSON object and hands the nested currency object to the Currency
 * adapter obtained from Moshi. fromJson gathers value and currency in any key order, skips unknown
 * keys and builds Cost after the object ends. toJson writes value first, then currency.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cost>() {
  val options: JsonReader.Options = JsonReader.Options.of("value", "currency")
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")
  /**
   * This adapter is looked up from the same Moshi instance, so currency parsing follows whatever
   * adapter that instance holds for Currency.
   */
  val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Cost").append(')')
  }

  override fun fromJson(reader: JsonReader): Cost {
      var value_: Int? = null
      var currency: Currency? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // Index 0 is value and 1 is currency, following options. A result of -1 skips an
        // unrecognised key and its value, and a repeated key keeps the last value.
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          1 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
              reader)
        }
      }
      reader.endObject()
      // Both fields are required: {"value":100} with no currency throws here, and a JSON null for
      // either field already throws at its case above.
      return Cost(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Cost?) {
      // Null is not written; wrap the adapter with nullSafe() to allow it.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      intAdapter.toJson(writer, value_.value)
      writer.name("currency")
      currencyAdapter.toJson(writer, value_.currency)
      writer.endObject()
  }
}
