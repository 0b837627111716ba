/*
 * Converts TemplateRes to and from JSON objects by handing each property to an adapter fetched
 * once from the Moshi instance at construction. fromJson accepts keys in any order, matches each
 * one against the options table by index, and keeps its value in a local. Required properties are
 * checked only after the closing brace, and then the object is built. toJson writes all ten keys
 * in declaration order, each through the same adapter used for reading.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statements.data.model.ApprovalTemplateRes

class TemplateResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes>() {
    /**
     * The index order here must match the branch numbers in fromJson: selectName returns 0 for
     * agent through 9 for placeholders, so reordering one without the other would assign values to
     * the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("agent", "approval_templates", "company", "description",
            "enable_author_comment", "enable_file_upload", "group", "id", "name", "placeholders")

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java, emptySet(), "agent")

    /**
     * Types.newParameterizedType builds List<ApprovalTemplateRes>, so Moshi supplies a list
     * adapter whose elements go through the ApprovalTemplateRes adapter.
     */
    private val approvalTemplatesAdapter: JsonAdapter<List<ApprovalTemplateRes>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApprovalTemplateRes::class.java), emptySet(),
            "approvalTemplates")

    private val companyAdapter: JsonAdapter<TemplateRes.CompanyRes> =
        moshi.adapter(TemplateRes.CompanyRes::class.java, emptySet(), "company")

    /**
     * Shared by description and name; its nullable type lets both keys accept a JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enableAuthorComment")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null comes back as null instead of
     * being forced into a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableFileUpload")

    private val groupAdapter: JsonAdapter<TemplateRes.GroupRes> = moshi.adapter(TemplateRes.GroupRes::class.java,
        emptySet(), "group")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val placeholdersAdapter: JsonAdapter<List<TemplateRes.PlaceholderRes>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TemplateRes.PlaceholderRes::class.java), emptySet(),
            "placeholders")

    override fun fromJson(reader: JsonReader): TemplateRes {
        // Each local starts as null, meaning its key has not been seen yet; a duplicate key simply
        // overwrites the earlier value.
        var agent: AgentRes? = null
        var approvalTemplates: List<ApprovalTemplateRes>? = null
        var company: TemplateRes.CompanyRes? = null
        var description: String? = null
        var enableAuthorComment: Boolean? = null
        var enableFileUpload: Boolean? = null
        var group: TemplateRes.GroupRes? = null
        var id: String? = null
        var name: String? = null
        var placeholders: List<TemplateRes.PlaceholderRes>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value is rejected here, separately from a
                    // missing key, which is caught only when the result is built.
                    agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent",
                        reader)
                }
                1 -> {
                    approvalTemplates = approvalTemplatesAdapter.fromJson(reader)
                }
                2 -> {
                    company = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company",
                        reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                }
                4 -> {
                    enableAuthorComment = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableAuthorComment", "enable_author_comment", reader)
                }
                5 -> {
                    enableFileUpload = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    group = groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                }
                7 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                }
                9 -> {
                    placeholders = placeholdersAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's value, so the loop resumes at the next
                    // name instead of landing on a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties that are still null here were absent from the object and raise
        // missingProperty. For example, an object with every required key except
        // enable_author_comment fails on that name, while a missing approval_templates or name
        // just leaves that property null.
        return TemplateRes(
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            approvalTemplates = approvalTemplates,
            company = company ?: throw Util.missingProperty("company", "company", reader),
            description = description,
            enableAuthorComment = enableAuthorComment ?: throw
            Util.missingProperty("enableAuthorComment", "enable_author_comment", reader),
            enableFileUpload = enableFileUpload,
            group = group ?: throw Util.missingProperty("group", "group", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            placeholders = placeholders
        )
    }

    override fun toJson(writer: JsonWriter, value_: TemplateRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value_.agent)
        writer.name("approval_templates")
        // Nullable properties are passed to their adapters as null; whether their key then appears
        // depends on the writer's null-serialization setting.
        approvalTemplatesAdapter.toJson(writer, value_.approvalTemplates)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("enable_author_comment")
        booleanAdapter.toJson(writer, value_.enableAuthorComment)
        writer.name("enable_file_upload")
        nullableBooleanAdapter.toJson(writer, value_.enableFileUpload)
        writer.name("group")
        groupAdapter.toJson(writer, value_.group)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeholders")
        placeholdersAdapter.toJson(writer, value_.placeholders)
        writer.endObject()
    }

    /**
     * The capacity 33 is the label's exact length: 21 characters for GeneratedJsonAdapter(, 11 for
     * TemplateRes and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("TemplateRes")
            append(')')
        }
}
