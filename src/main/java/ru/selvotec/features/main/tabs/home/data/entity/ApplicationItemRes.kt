/*
 * Describes one application entry decoded from JSON, with snake_case keys mapped onto renamed
 * properties and five properties allowed to be null.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import ru.selvotec.features.auth.choosecompany.data.entity.Icon
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * The nullable properties may be absent or null in the input, and every other property is
 * required.
 */
@JsonClass(generateAdapter = true)
data class ApplicationItemRes(
    val id: Long,
    val type: String,
    val icon: Icon,
    val title: String,
    val error: String?,
    @Json(name = "error_reason")
    val errorReason: String?,
    val receipt: ReceiptRes?,
    val descriptions: String,
    val amount: BigDecimal,
    val theme: String,
    @Json(name = "from")
    val fromAccount: AccountRes?,
    @Json(name = "to")
    val toAccount: AccountRes?,
    @Json(name = "created_at")
    val date: LocalDateTime
)
