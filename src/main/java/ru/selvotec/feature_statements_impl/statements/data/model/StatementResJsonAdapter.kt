/*
 * Converts StatementRes to and from JSON with Moshi. fromJson reads fields in any order into local
 * variables, keyed by the index that selectName returns against the options table. Once the object
 * ends, it builds StatementRes, failing if a required field was absent or null. toJson writes
 * every property under its JSON name in a fixed order. Delegate adapters are made once in the
 * constructor from the shared Moshi instance and reused across calls.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes

/** Moshi's adapter of StatementRes, in the style of the generated ones beside it (a required property that is absent or null fails). */
internal class StatementResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes>() {
    /**
     * Indexes in this table are the branch numbers in fromJson, so the order of names here and of
     * branches there must agree; for example, "created_at" is index 6, and branch 6 fills
     * createdAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abilities", "agent", "approval_stages", "author", "author_comment", "company", "created_at", "document", "group", "id", "name", "rejector_comment", "status", "substitutions", "attachment_settings", "attachments")

    /**
     * Fields typed nullable here feed properties that stay null when absent or null. Fields typed
     * non-null feed required properties, which fromJson checks after each read and again after the
     * loop.
     */
    private val abilitiesAdapter: JsonAdapter<StatementRes.AbilitiesRes?> = moshi.adapter(StatementRes.AbilitiesRes::class.java, emptySet(), "abilities")
    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java, emptySet(), "agent")
    private val approvalStagesAdapter: JsonAdapter<List<StatementRes.ApprovalStageRes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StatementRes.ApprovalStageRes::class.java), emptySet(), "approvalStages")
    private val authorAdapter: JsonAdapter<StatementRes.AuthorRes> = moshi.adapter(StatementRes.AuthorRes::class.java, emptySet(), "author")
    /**
     * This one String adapter reads and writes three nullable strings: authorComment, name and
     * rejectorComment. An adapter depends only on its type, so one serves all three, and the label
     * passed here does not restrict it.
     */
    private val authorCommentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorComment")
    private val companyAdapter: JsonAdapter<TemplateRes.CompanyRes> = moshi.adapter(TemplateRes.CompanyRes::class.java, emptySet(), "company")
    /**
     * Moshi has no built-in adapter for ZonedDateTime, so this lookup needs one registered on the
     * Moshi instance, or the constructor fails.
     */
    private val createdAtAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")
    private val documentAdapter: JsonAdapter<StatementRes.DocumentRes?> = moshi.adapter(StatementRes.DocumentRes::class.java, emptySet(), "document")
    private val groupAdapter: JsonAdapter<TemplateRes.GroupRes> = moshi.adapter(TemplateRes.GroupRes::class.java, emptySet(), "group")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val statusAdapter: JsonAdapter<StatementRes.StatusRes> = moshi.adapter(StatementRes.StatusRes::class.java, emptySet(), "status")
    private val substitutionsAdapter: JsonAdapter<List<StatementRes.SubstitutionRes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StatementRes.SubstitutionRes::class.java), emptySet(), "substitutions")
    private val attachmentSettingsAdapter: JsonAdapter<StatementRes.AttachmentSettingsRes?> = moshi.adapter(StatementRes.AttachmentSettingsRes::class.java, emptySet(), "attachmentSettings")
    private val attachmentsAdapter: JsonAdapter<List<StatementAttachmentRes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StatementAttachmentRes::class.java), emptySet(), "attachments")

    /**
     * Only the label that toString returns; parsing and writing do not use it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StatementRes)"

    /**
     * Every field starts as null, so after the loop a null means either the field was never seen
     * or, for optional fields, it was sent as null.
     */
    override fun fromJson(reader: JsonReader): StatementRes {
        var abilities: StatementRes.AbilitiesRes? = null
        var agent: AgentRes? = null
        var approvalStages: List<StatementRes.ApprovalStageRes>? = null
        var author: StatementRes.AuthorRes? = null
        var authorComment: String? = null
        var company: TemplateRes.CompanyRes? = null
        var createdAt: ZonedDateTime? = null
        var document: StatementRes.DocumentRes? = null
        var group: TemplateRes.GroupRes? = null
        var id: String? = null
        var name: String? = null
        var rejectorComment: String? = null
        var status: StatementRes.StatusRes? = null
        var substitutions: List<StatementRes.SubstitutionRes>? = null
        var attachmentSettings: StatementRes.AttachmentSettingsRes? = null
        var attachments: List<StatementAttachmentRes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for a
            // name that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its whole value, nested objects
                    // included, so extra fields in the JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> abilities = abilitiesAdapter.fromJson(reader)
                // A required field that is present but null fails at once, with the Kotlin
                // property name and the JSON name in the message.
                1 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent", reader)
                2 -> approvalStages = approvalStagesAdapter.fromJson(reader)
                3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                4 -> authorComment = authorCommentAdapter.fromJson(reader)
                5 -> company = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
                // The JSON name and the property name differ here, so the error carries both:
                // createdAt and created_at.
                6 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                7 -> document = documentAdapter.fromJson(reader)
                8 -> group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                9 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // name and rejectorComment reuse the string adapter of authorComment; a null value
                // just leaves the property null, with no error.
                10 -> name = authorCommentAdapter.fromJson(reader)
                11 -> rejectorComment = authorCommentAdapter.fromJson(reader)
                12 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                13 -> substitutions = substitutionsAdapter.fromJson(reader)
                14 -> attachmentSettings = attachmentSettingsAdapter.fromJson(reader)
                15 -> attachments = attachmentsAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop: it consumes the closing brace, and only after it are all
        // fields known.
        reader.endObject()
        // Required fields still null at this point were never in the object, so missingProperty
        // fails with both names; for example, an object without "id" fails here, not in the loop.
        // Optional fields pass through as null.
        return StatementRes(
            abilities = abilities,
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            approvalStages = approvalStages,
            author = author ?: throw Util.missingProperty("author", "author", reader),
            authorComment = authorComment,
            company = company ?: throw Util.missingProperty("company", "company", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            document = document,
            group = group ?: throw Util.missingProperty("group", "group", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            rejectorComment = rejectorComment,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            substitutions = substitutions,
            attachmentSettings = attachmentSettings,
            attachments = attachments,
        )
    }

    /**
     * Writes one JSON object whose names mirror the options table; a null value is refused rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StatementRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written even when it is null. Whether such a null appears as JSON null
        // or is dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value_.abilities)
        writer.name("agent")
        agentAdapter.toJson(writer, value_.agent)
        writer.name("approval_stages")
        approvalStagesAdapter.toJson(writer, value_.approvalStages)
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)
        writer.name("author_comment")
        authorCommentAdapter.toJson(writer, value_.authorComment)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value_.createdAt)
        writer.name("document")
        documentAdapter.toJson(writer, value_.document)
        writer.name("group")
        groupAdapter.toJson(writer, value_.group)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        // As in fromJson, name and rejectorComment are written with the authorComment adapter,
        // which handles any nullable string.
        authorCommentAdapter.toJson(writer, value_.name)
        writer.name("rejector_comment")
        authorCommentAdapter.toJson(writer, value_.rejectorComment)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("substitutions")
        substitutionsAdapter.toJson(writer, value_.substitutions)
        writer.name("attachment_settings")
        attachmentSettingsAdapter.toJson(writer, value_.attachmentSettings)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
