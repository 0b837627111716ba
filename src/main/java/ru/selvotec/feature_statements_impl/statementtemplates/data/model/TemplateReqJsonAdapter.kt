/*
 * Converts TemplateReq to and from JSON with Moshi, translating the three snake_case keys to their
 * Kotlin names. fromJson gathers the ten keys in any order into nullable locals, skips unknown
 * keys and constructs the object after endObject. Eight properties are required, while description
 * and name accept null or absence. Sub-adapters are fetched once, at construction; one nullable
 * string adapter and one boolean adapter each serve two fields. toJson writes every key in the
 * order of the options table.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statements.data.model.ApprovalTemplateRes

class TemplateReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemplateReq>() {

    /**
     * Positions 0 to 9 here are the values selectName returns and the when branches expect. The
     * entries are JSON names, so approval_templates sits at 1 although the property is called
     * approvalTemplates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "approval_templates",
        "company", "description", "enable_author_comment", "enable_file_upload", "group", "id",
        "name", "placeholders")

    private val agentResAdapter: JsonAdapter<AgentRes> =
        moshi.adapter<AgentRes>(AgentRes::class.java, emptySet(), "agent")

    /**
     * A class literal cannot carry the element type, so the List<ApprovalTemplateRes> type is
     * built with Types.newParameterizedType for Moshi to look up.
     */
    private val listOfApprovalTemplateResAdapter:
            JsonAdapter<List<@JvmSuppressWildcards ApprovalTemplateRes>> =
        moshi.adapter<List<ApprovalTemplateRes>>(Types.newParameterizedType(List::class.java,
            ApprovalTemplateRes::class.java), emptySet(), "approvalTemplates")

    private val companyResAdapter: JsonAdapter<TemplateRes.CompanyRes> =
        moshi.adapter<TemplateRes.CompanyRes>(TemplateRes.CompanyRes::class.java, emptySet(), "company")

    /**
     * Shared by description and name, both of which keep a null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * Serves both enable_author_comment and enable_file_upload.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enableAuthorComment")

    private val groupResAdapter: JsonAdapter<TemplateRes.GroupRes> =
        moshi.adapter<TemplateRes.GroupRes>(TemplateRes.GroupRes::class.java, emptySet(), "group")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val listOfPlaceholderResAdapter:
            JsonAdapter<List<@JvmSuppressWildcards TemplateRes.PlaceholderRes>> =
        moshi.adapter<List<TemplateRes.PlaceholderRes>>(Types.newParameterizedType(List::class.java,
            TemplateRes.PlaceholderRes::class.java), emptySet(), "placeholders")

    override fun fromJson(reader: JsonReader): TemplateReq {
        // Every local starts null; after the loop, a null in a required one means its key never
        // appeared.
        var agent: AgentRes? = null

        var approvalTemplates: List<ApprovalTemplateRes>? = null

        var company: TemplateRes.CompanyRes? = null

        var description: String? = null

        // Held as Boolean? so that a missing flag stays null and is reported, rather than silently
        // becoming false.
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
                    agent = agentResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
                        "agent", reader)
                }
                1 -> {
                    // unexpectedNull receives the Kotlin name first and the JSON name second, here
                    // approvalTemplates and approval_templates.
                    approvalTemplates = listOfApprovalTemplateResAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("approvalTemplates", "approval_templates",
                            reader)
                }
                2 -> {
                    company = companyResAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "company", "company", reader)
                }
                3 -> {
                    // description accepts null without a check, and name at index 8 is handled the
                    // same way.
                    description = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    enableAuthorComment = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableAuthorComment",
                            "enable_author_comment", reader)
                }
                5 -> {
                    enableFileUpload = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableFileUpload", "enable_file_upload",
                            reader)
                }
                6 -> {
                    group = groupResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
                        "group", reader)
                }
                7 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    placeholders = listOfPlaceholderResAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placeholders", "placeholders", reader)
                }
                -1 -> {
                    // Keys outside the table return -1 and are skipped whole, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so if agent and id are both absent, the
        // error names agent, the first one reached.
        return TemplateReq(
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            approvalTemplates = approvalTemplates ?: throw Util.missingProperty("approvalTemplates",
                "approval_templates", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            description = description,
            enableAuthorComment = enableAuthorComment ?: throw
            Util.missingProperty("enableAuthorComment", "enable_author_comment", reader),
            enableFileUpload = enableFileUpload ?: throw
            Util.missingProperty("enableFileUpload", "enable_file_upload", reader),
            group = group ?: throw Util.missingProperty("group", "group", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            placeholders = placeholders ?: throw Util.missingProperty("placeholders",
                "placeholders", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TemplateReq?) {
        // Writing a null TemplateReq throws; null support needs the nullSafe() wrapper around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options-table order under their JSON names, for example
        // enable_author_comment for enableAuthorComment.
        writer.beginObject()
        writer.name("agent")
        agentResAdapter.toJson(writer, value.agent)
        writer.name("approval_templates")
        listOfApprovalTemplateResAdapter.toJson(writer, value.approvalTemplates)
        writer.name("company")
        companyResAdapter.toJson(writer, value.company)
        writer.name("description")
        // A null description, like a null name further down, reaches the writer as a JSON null;
        // the writer's serializeNulls setting decides whether the key is kept.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("enable_author_comment")
        booleanAdapter.toJson(writer, value.enableAuthorComment)
        writer.name("enable_file_upload")
        booleanAdapter.toJson(writer, value.enableFileUpload)
        writer.name("group")
        groupResAdapter.toJson(writer, value.group)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("placeholders")
        listOfPlaceholderResAdapter.toJson(writer, value.placeholders)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of GeneratedJsonAdapter(TemplateReq): 20 for the prefix, 2 for
        // the parentheses and 11 for TemplateReq.
        return buildString(33) {
            append("GeneratedJsonAdapter")
            append("(")
            append("TemplateReq")
            append(")")
        }
    }
}
