/*
 * Converts Constraints to and from a JSON object with a single agreements array. fromJson skips
 * any unknown keys and throws if agreements is missing or null, while an empty array gives an
 * empty list. toJson refuses a null value and writes the list through the same list adapter.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConstraintsJsonAdapter(moshi: Moshi) : JsonAdapter<Constraints>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  /**
   * The parameterized List type makes Moshi decode each array element with the adapter it supplies
   * for TermsRes.
   */
  private val agreementsAdapter: JsonAdapter<List<TermsRes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsRes::class.java),
      kotlin.collections.emptySet(), "agreements")

  override fun fromJson(reader: JsonReader): Constraints {
    var agreements: List<TermsRes>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agreements = agreementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreements",
            "agreements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so an input such as {} fails here with a missing-property
    // error rather than earlier.
    return Constraints(agreements = agreements ?: throw Util.missingProperty("agreements",
        "agreements", reader))
  }

  override fun toJson(writer: JsonWriter, value: Constraints?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    agreementsAdapter.toJson(writer, value.agreements)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Constraints").append(')') }
}
