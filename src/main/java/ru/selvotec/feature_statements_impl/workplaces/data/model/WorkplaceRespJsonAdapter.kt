/*
 * Converts WorkplaceResp to and from a JSON object keyed id, agent, position and department, and
 * hands each value to an adapter taken from Moshi at construction. fromJson collects the four
 * values into nullable locals and builds the object only after the closing brace, so the key order
 * in the input does not matter. toJson writes the same keys in a fixed order.
 */
package ru.selvotec.feature_statements_impl.workplaces.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.IdNameResp
import ru.selvotec.core.data.entity.PositionRes

class WorkplaceRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkplaceResp>() {
    /**
     * Indexes 0 to 3 here match the branches in fromJson; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "agent",
        "position",
        "department",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val agentResAdapter: JsonAdapter<AgentRes> =
        moshi.adapter(AgentRes::class.java, emptySet(), "agent")

    private val positionResAdapter: JsonAdapter<PositionRes> =
        moshi.adapter(PositionRes::class.java, emptySet(), "position")

    private val idNameRespAdapter: JsonAdapter<IdNameResp> =
        moshi.adapter(IdNameResp::class.java, emptySet(), "department")

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(WorkplaceResp)": 21 + 13 + 1.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WorkplaceResp").append(')')
    }

    public override fun fromJson(reader: JsonReader): WorkplaceResp {
        var id: String? = null
        var agent: AgentRes? = null
        var position: PositionRes? = null
        var department: IdNameResp? = null
        reader.beginObject()
        // A repeated key overwrites the value read earlier for it.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a known key throws at once instead of leaving the
                // field unset.
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> agent = this.agentResAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("agent", "agent", reader)
                2 -> position = this.positionResAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> department = this.idNameRespAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("department", "department", reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen throws here; for example, input without "department" fails
        // after the other three are read.
        return WorkplaceResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            department = department ?: throw Util.missingProperty("department", "department", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: WorkplaceResp?) {
        // Null is rejected, so a nullable value needs this adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("agent")
        agentResAdapter.toJson(writer, value.agent)
        writer.name("position")
        positionResAdapter.toJson(writer, value.position)
        writer.name("department")
        idNameRespAdapter.toJson(writer, value.department)
        writer.endObject()
    }
}
