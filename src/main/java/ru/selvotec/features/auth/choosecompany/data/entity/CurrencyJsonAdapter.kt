/*
 * Converts Currency to and from a JSON object with the keys code and symbol. Reading walks the
 * object once and matches each key against a prebuilt options table. It builds the Currency only
 * after the closing brace, so a missing key fails at the end while a JSON null fails as soon as it
 * is read. Writing emits both keys in a fixed order through the same shared String adapter.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * The index order here fixes the branch numbers in fromJson: 0 is code and 1 is symbol.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): Currency? {
    var code: String? = null
    var symbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field throws missingProperty if its key never appeared; if a key repeats, the last
    // value read wins.
    return Currency(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
  }
}
