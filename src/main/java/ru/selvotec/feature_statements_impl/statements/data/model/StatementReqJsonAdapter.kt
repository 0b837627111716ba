/*
 * Reads and writes StatementReq as a JSON object, handing each of the four values to an adapter
 * looked up from the given Moshi. The author value and every substitutions element go through the
 * AuthorResp and SubstitutionRes adapters, so their checks apply inside the request. Reading
 * collects values into nullable locals and builds the object only after the closing brace, where
 * the required keys are checked.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatementReqJsonAdapter(moshi: Moshi) : JsonAdapter<StatementReq>() {
  /**
   * selectName returns a key's position in this list, so "template_id" gives 3 and an unlisted key
   * gives -1. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "author_comment",
      "substitutions", "template_id")

  private val authorAdapter: JsonAdapter<StatementReq.AuthorResp?> =
      moshi.adapter(StatementReq.AuthorResp::class.java, emptySet(), "author")

  private val authorCommentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorComment")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi sees the element type
   * SubstitutionRes.
   */
  private val substitutionsAdapter: JsonAdapter<List<StatementReq.SubstitutionRes>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      StatementReq.SubstitutionRes::class.java), emptySet(), "substitutions")

  private val templateIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "templateId")

  public override fun fromJson(reader: JsonReader): StatementReq {
    var author: StatementReq.AuthorResp? = null
    var authorComment: String? = null
    var substitutions: List<StatementReq.SubstitutionRes>? = null
    var templateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, because the model allows a null author. authorComment is
        // handled the same way, and both stay null when their keys are absent.
        0 -> author = authorAdapter.fromJson(reader)
        1 -> authorComment = authorCommentAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only a JSON null is rejected here.
        2 -> substitutions = substitutionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("substitutions", "substitutions", reader)
        3 -> templateId = templateIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("templateId", "template_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in argument order. For example, {"template_id":"t"} fails on
    // substitutions, and {} also reports substitutions first.
    return StatementReq(
        author = author,
        authorComment = authorComment,
        substitutions = substitutions ?: throw Util.missingProperty("substitutions",
            "substitutions", reader),
        templateId = templateId ?: throw Util.missingProperty("templateId", "template_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatementReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four keys are written even when author or authorComment is null. Whether a null then
    // appears depends on the writer's serializeNulls setting.
    writer.name("author")
    authorAdapter.toJson(writer, value_.author)
    writer.name("author_comment")
    authorCommentAdapter.toJson(writer, value_.authorComment)
    writer.name("substitutions")
    substitutionsAdapter.toJson(writer, value_.substitutions)
    writer.name("template_id")
    templateIdAdapter.toJson(writer, value_.templateId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StatementReq").append(')') }
}
