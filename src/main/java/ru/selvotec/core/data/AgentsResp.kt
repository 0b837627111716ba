package ru.selvotec.core.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import java.math.BigDecimal

/**
 *  "agent":{...},
 *  "pre_amount":5500.00000000000000000000,
 *  "real_amount":5500.00000000000000000000,
 *  "payed_amount":5500.00000000000000000000,
 *  "refund":0.00000000000000000000
 */
@JsonClass(generateAdapter = true)
data class AgentsResp(
    val agent: AgentRes,

    @Json(name = "pre_amount")
    val preAmount: BigDecimal,

    @Json(name = "real_amount")
    val realAmount: BigDecimal,

    @Json(name = "payed_amount")
    val payedAmount: BigDecimal,

    val refund: BigDecimal,
)
