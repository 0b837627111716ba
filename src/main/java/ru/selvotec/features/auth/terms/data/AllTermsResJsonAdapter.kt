/*
 * Converts AllTermsRes to and from a JSON object with the keys "agreements" and "terms_of_use".
 * While reading, it fills two nullable locals as it scans the object and builds the result only
 * after the object is closed, so the keys may appear in any order. Both keys share one list
 * adapter because each holds a list of TermsRes.
 */
package ru.selvotec.features.auth.terms.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.features.auth.choosecompany.data.entity.TermsRes

class AllTermsResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllTermsRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements", "terms_of_use")

  private val termsAdapter: JsonAdapter<List<TermsRes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsRes::class.java), emptySet(),
      "agreements")

  override fun fromJson(reader: JsonReader): AllTermsRes {
    var agreements: List<TermsRes>? = null
    var terms: List<TermsRes>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 according to the key's position in options, and -1 for any other
      // key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails only when the result is
        // built below.
        0 -> agreements = termsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agreements", "agreements", reader)
        1 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
            "terms_of_use", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllTermsRes(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms_of_use", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllTermsRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    termsAdapter.toJson(writer, value_.agreements)
    writer.name("terms_of_use")
    termsAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AllTermsRes)"
}
