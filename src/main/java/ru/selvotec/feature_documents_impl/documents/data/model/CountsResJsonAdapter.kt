/*
 * Converts CountsRes to and from a JSON object whose three snake_case names map to three nullable
 * Int properties. One nullable Int adapter serves all three fields. A missing or null count just
 * leaves that property null, and unknown names are skipped. Writing emits all three names in a
 * fixed order.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountsResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountsRes>() {
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(")
      append("CountsRes")
      append(')')
    }

  /**
   * Indexes 0, 1 and 2 select needContractorSigning, needCompanySigning and signed in fromJson, so
   * reordering these names remaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("need_contractor_signing",
      "need_company_signing", "signed")

  /**
   * Int::class.javaObjectType is the boxed Integer, so the adapter can return null. The jsonName
   * passed here names only the first field, although the adapter serves all three.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "needContractorSigning")

  public override fun fromJson(reader: JsonReader): CountsRes {
    var needContractorSigning: Int? = null
    var needCompanySigning: Int? = null
    var signed: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> needContractorSigning = nullableIntAdapter.fromJson(reader)
        1 -> needCompanySigning = nullableIntAdapter.fromJson(reader)
        2 -> signed = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"signed":3} yields null, null and 3. An empty object yields three nulls.
    return CountsRes(
        needContractorSigning = needContractorSigning,
        needCompanySigning = needCompanySigning,
        signed = signed
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountsRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("need_contractor_signing")
    nullableIntAdapter.toJson(writer, value_.needContractorSigning)
    writer.name("need_company_signing")
    nullableIntAdapter.toJson(writer, value_.needCompanySigning)
    writer.name("signed")
    nullableIntAdapter.toJson(writer, value_.signed)
    writer.endObject()
  }  
}
