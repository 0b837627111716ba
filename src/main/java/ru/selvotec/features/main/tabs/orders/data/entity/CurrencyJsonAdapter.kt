/*
 * Maps Currency to and from a JSON object of three strings. One string adapter serves code, symbol
 * and title. fromJson fills locals per key through options, ignores unknown keys and requires all
 * three before building the value. toJson emits the fields in code, symbol, title order.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  val options: JsonReader.Options = JsonReader.Options.of("code", "symbol", "title")
  /**
   * This adapter is shared by all three fields because each is a non-null String.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
  }

  override fun fromJson(reader: JsonReader): Currency {
      var code: String? = null
      var symbol: String? = null
      var title: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // The index follows options: 0 code, 1 symbol, 2 title. A result of -1 skips an unlisted
        // key with its value, and a repeated key keeps the last value.
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
          2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
      }
      reader.endObject()
      // A missing key fails here after endObject; for example, an object with only code and symbol
      // throws for title.
      return Currency(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Currency?) {
      // Null is not written; wrap the adapter with nullSafe() to allow it.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      stringAdapter.toJson(writer, value_.code)
      writer.name("symbol")
      stringAdapter.toJson(writer, value_.symbol)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.endObject()
  }
}
