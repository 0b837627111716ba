/*
 * Reads and writes AgentsResp as a JSON object with the keys agent, pre_amount, real_amount,
 * payed_amount and refund. fromJson matches each key to its index in the options table and keeps
 * the value in a local. It builds the object only after the JSON object closes. toJson writes the
 * same five keys in a fixed order. The agent value goes through the Moshi adapter for AgentRes,
 * and the four amounts share one BigDecimal adapter.
 */
package ru.selvotec.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes
import java.math.BigDecimal

class AgentsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AgentsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "pre_amount",
      "real_amount", "payed_amount", "refund")

  private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java,
      emptySet(), "agent")

  /**
   * One adapter instance serves all four amount fields.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "preAmount")

  override fun toString(): String = "GeneratedJsonAdapter(AgentsResp)"

  override fun fromJson(reader: JsonReader): AgentsResp {
    var agent: AgentRes? = null
    var preAmount: BigDecimal? = null
    var realAmount: BigDecimal? = null
    var payedAmount: BigDecimal? = null
    var refund: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order given to options. If a key appears twice, its last value is kept.
      when (reader.selectName(options)) {
        // Every field is required and non-null, so an explicit JSON null throws here. The error
        // names both the Kotlin property and the JSON key.
        0 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
            "agent", reader)
        1 -> preAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preAmount",
            "pre_amount", reader)
        2 -> realAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realAmount",
            "real_amount", reader)
        3 -> payedAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payedAmount",
            "payed_amount", reader)
        4 -> refund = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refund",
            "refund", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error, so all
    // five keys must be present.
    return AgentsResp(
        agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
        preAmount = preAmount ?: throw Util.missingProperty("preAmount", "pre_amount", reader),
        realAmount = realAmount ?: throw Util.missingProperty("realAmount", "real_amount", reader),
        payedAmount = payedAmount ?: throw Util.missingProperty("payedAmount", "payed_amount",
            reader),
        refund = refund ?: throw Util.missingProperty("refund", "refund", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgentsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order, whatever order they were read in.
    writer.beginObject()
    writer.name("agent")
    agentAdapter.toJson(writer, value_.agent)
    writer.name("pre_amount")
    bigDecimalAdapter.toJson(writer, value_.preAmount)
    writer.name("real_amount")
    bigDecimalAdapter.toJson(writer, value_.realAmount)
    writer.name("payed_amount")
    bigDecimalAdapter.toJson(writer, value_.payedAmount)
    writer.name("refund")
    bigDecimalAdapter.toJson(writer, value_.refund)
    writer.endObject()
  }
}
