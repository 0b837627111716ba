/*
 * Reads and writes ActRes.ManagerSignatureRes as a JSON object with the keys "contractor" and
 * "signature", passing each value to a delegate adapter made once from the Moshi instance.
 * fromJson reads the object key by key and builds the result only after endObject. contractor must
 * be present and non-null, while signature may be null or absent. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActRes_ManagerSignatureResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActRes.ManagerSignatureRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contractor", "signature")

  private val contractorAdapter: JsonAdapter<ContractorRes> =
      moshi.adapter(ContractorRes::class.java, emptySet(), "contractor")

  private val signatureAdapter: JsonAdapter<ActRes.ManagerSignatureRes.SignatureRes?> =
      moshi.adapter(ActRes.ManagerSignatureRes.SignatureRes::class.java, emptySet(), "signature")

  override fun fromJson(reader: JsonReader): ActRes.ManagerSignatureRes {
    var contractor: ContractorRes? = null
    var signature: ActRes.ManagerSignatureRes.SignatureRes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0 and 1 must stay in the order
      // given to Options.of; -1 marks an unlisted key, and both its name and its value are
      // skipped.
      when (reader.selectName(options)) {
        0 -> contractor = contractorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contractor", "contractor", reader)
        1 -> signature = signatureAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent contractor fails here, once the whole object has been read, with missingProperty;
    // an explicit null already failed earlier with unexpectedNull.
    return ActRes.ManagerSignatureRes(
        contractor = contractor ?: throw Util.missingProperty("contractor", "contractor", reader),
        signature = signature,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActRes.ManagerSignatureRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contractor")
    contractorAdapter.toJson(writer, value_.contractor)
    writer.name("signature")
    signatureAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActRes.ManagerSignatureRes)"
}
