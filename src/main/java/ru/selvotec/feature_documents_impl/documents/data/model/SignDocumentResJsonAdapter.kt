/*
 * Reads and writes SignDocumentRes as a JSON object with nine keys, passing the strings, the
 * document type, the agent and both signature lists to adapters obtained from Moshi. fromJson
 * reads the members in any order, stores each value in a nullable local, skips unknown keys and
 * builds the result after endObject. Only "id" and "employee_signatures" are required: a JSON null
 * for either throws during the loop, and an absent key throws when the result is built. toJson
 * writes all nine keys in the order of the options list.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes

internal class SignDocumentResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignDocumentRes>() {
  /**
   * The index of each name is its branch number in fromJson, from 0 for id to 8 for
   * manager_signatures, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "hash",
      "external_id", "created_at", "document_type", "agent", "employee_signatures",
      "manager_signatures")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by the four optional strings name, hash, external_id and created_at; unlike idAdapter,
   * its type admits null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val documentTypeAdapter: JsonAdapter<DocumentTypeRes?> =
      moshi.adapter(DocumentTypeRes::class.java, emptySet(), "documentType")

  private val agentAdapter: JsonAdapter<AgentRes?> = moshi.adapter(AgentRes::class.java, emptySet(),
      "agent")

  /**
   * Both list adapters resolve the same List<SignatureRes> type and differ only in declared Kotlin
   * nullability; the null check for employee signatures is made in fromJson.
   */
  private val employeeSignaturesAdapter: JsonAdapter<List<SignatureRes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SignatureRes::class.java), emptySet(), "employeeSignatures")

  private val managerSignaturesAdapter: JsonAdapter<List<SignatureRes>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SignatureRes::class.java), emptySet(), "managerSignatures")

  public override fun fromJson(reader: JsonReader): SignDocumentRes {
    var id: String? = null
    var name: String? = null
    var hash: String? = null
    var externalId: String? = null
    var createdAt: String? = null
    var documentType: DocumentTypeRes? = null
    var agent: AgentRes? = null
    var employeeSignatures: List<SignatureRes>? = null
    var managerSignatures: List<SignatureRes>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> hash = stringAdapter.fromJson(reader)
        3 -> externalId = stringAdapter.fromJson(reader)
        4 -> createdAt = stringAdapter.fromJson(reader)
        5 -> documentType = documentTypeAdapter.fromJson(reader)
        6 -> agent = agentAdapter.fromJson(reader)
        7 -> employeeSignatures = employeeSignaturesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("employeeSignatures", "employee_signatures", reader)
        // Unlike employee_signatures, a null or missing manager_signatures is accepted and kept as
        // null rather than turned into an empty list.
        8 -> managerSignatures = managerSignaturesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields never seen in the input stay null here; for example,
    // {"id":"7","employee_signatures":[]} yields a document with id "7", an empty employee list
    // and every other field null.
    return SignDocumentRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        hash = hash,
        externalId = externalId,
        createdAt = createdAt,
        documentType = documentType,
        agent = agent,
        employeeSignatures = employeeSignatures ?: throw
            Util.missingProperty("employeeSignatures", "employee_signatures", reader),
        managerSignatures = managerSignatures,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignDocumentRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("external_id")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("document_type")
    documentTypeAdapter.toJson(writer, value_.documentType)
    writer.name("agent")
    agentAdapter.toJson(writer, value_.agent)
    writer.name("employee_signatures")
    employeeSignaturesAdapter.toJson(writer, value_.employeeSignatures)
    writer.name("manager_signatures")
    managerSignaturesAdapter.toJson(writer, value_.managerSignatures)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SignDocumentRes)"
}
