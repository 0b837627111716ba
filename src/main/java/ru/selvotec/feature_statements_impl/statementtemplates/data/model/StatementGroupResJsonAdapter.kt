/*
 * Converts StatementGroupRes to and from JSON with Moshi, one key per property, using sub-adapters
 * taken from the given Moshi instance. fromJson reads keys in any order into nullable locals, then
 * builds the object after endObject. It fails if a required value is null or absent; only name may
 * be either. toJson always writes all five keys in a fixed order.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes

internal class StatementGroupResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatementGroupRes>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson: id is 0 and index is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "company", "agent", "name",
        "index")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val companyResAdapter: JsonAdapter<TemplateRes.CompanyRes> =
        moshi.adapter<TemplateRes.CompanyRes>(TemplateRes.CompanyRes::class.java, emptySet(), "company")

    private val agentResAdapter: JsonAdapter<AgentRes> =
        moshi.adapter<AgentRes>(AgentRes::class.java, emptySet(), "agent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "index")

    override fun fromJson(reader: JsonReader): StatementGroupRes {
        // Each local starts null so that, after the loop, a key missing from the JSON can be told
        // apart from one that was read.
        var id: String? = null

        var company: TemplateRes.CompanyRes? = null

        var agent: AgentRes? = null

        var name: String? = null

        var index: Int? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull; a
                    // key that never appears fails later with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    company = companyResAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "company", "company", reader)
                }
                2 -> {
                    agent = agentResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
                        "agent", reader)
                }
                3 -> {
                    // There is no null check here, so both an explicit null and an absent key
                    // yield a null name. A repeated key overwrites the earlier value, so
                    // {"name":"a","name":"b"} gives b.
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped name and value
                    // together, so extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatementGroupRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            name = name,
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementGroupRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("company")
        companyResAdapter.toJson(writer, value.company)
        writer.name("agent")
        agentResAdapter.toJson(writer, value.agent)
        writer.name("name")
        // A null name is passed to the writer as a JSON null; the writer's serializeNulls setting
        // decides whether the key appears in the output.
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length of the result: 20 for GeneratedJsonAdapter, 2 for the parentheses
        // and 17 for StatementGroupRes.
        return buildString(39) {
            append("GeneratedJsonAdapter")
            append("(")
            append("StatementGroupRes")
            append(")")
        }
    }
}
