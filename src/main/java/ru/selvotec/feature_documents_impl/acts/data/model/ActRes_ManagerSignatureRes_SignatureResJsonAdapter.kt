/*
 * Reads and writes ActRes.ManagerSignatureRes.SignatureRes as a JSON object with an integer "id"
 * and a string "manager_signature_at". Keys are matched through the options table, and values go
 * through two delegate adapters made once from Moshi. The object is built only after endObject. id
 * is required and non-null, manager_signature_at may be null or missing, and any other key is
 * skipped.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActRes_ManagerSignatureRes_SignatureResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActRes.ManagerSignatureRes.SignatureRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "manager_signature_at")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val managerSignatureAtAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "managerSignatureAt")

  override fun fromJson(reader: JsonReader): ActRes.ManagerSignatureRes.SignatureRes {
    var id: Int? = null
    var managerSignatureAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id is rejected at once, because the constructor needs a non-null Int.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> managerSignatureAt = managerSignatureAtAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If id never appeared, building fails with missingProperty, while a missing timestamp simply
    // stays null.
    return ActRes.ManagerSignatureRes.SignatureRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        managerSignatureAt = managerSignatureAt,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActRes.ManagerSignatureRes.SignatureRes?) {
    // Only non-null values can be written, so callers that may pass null need the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("manager_signature_at")
    managerSignatureAtAdapter.toJson(writer, value_.managerSignatureAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActRes.ManagerSignatureRes.SignatureRes)"
}
