/*
 * Converts AgreementResp to and from a JSON object through Moshi, using field adapters fetched
 * once at construction. fromJson accepts keys in any order, skips unknown ones, and checks the
 * required fields only after the object closes. toJson writes the four keys in a fixed order.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class AgreementRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgreementResp>() {
  /**
   * Each name's position is the index selectName returns, so 0 id, 1 title, 2 url and 3 signed_at
   * must match the when branches below.
   */
  private val options: Options = Options.of("id", "title", "url", "signed_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "signedAt")

  public override fun fromJson(reader: JsonReader): AgreementResp {
    var id: Long? = null
    var title: String? = null
    var url: String? = null
    var signedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key present with JSON null fails here via unexpectedNull, while signed_at
        // keeps the null. A repeated key simply overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        3 -> signedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so {"id":1,"title":"a","url":"u"} yields signedAt
    // null, while omitting url throws missingProperty.
    return AgreementResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        signedAt = signedAt,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AgreementResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("signed_at")
    nullableStringAdapter.toJson(writer, value.signedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AgreementResp").append(')') }
}
