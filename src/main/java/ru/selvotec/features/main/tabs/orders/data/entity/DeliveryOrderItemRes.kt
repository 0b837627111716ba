/*
 * Maps an order record read from JSON, using @Json to rename keys such as current_address to
 * currentAddressId. Nested addresses use DeliveryAddressRes.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import ru.selvotec.features.auth.choosecompany.data.entity.CompaniesRes
import ru.selvotec.features.main.tabs.more.data.entity.Abilities

/**
 * Moshi has no built-in adapter for java.time, so pickupDate needs a LocalDateTime adapter
 * registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class DeliveryOrderItemRes(
  @Json(name = "addresses") val addresses: List<DeliveryAddressRes>,
  @Json(name = "pickup_date") val pickupDate: LocalDateTime?,
  @Json(name = "id") val id: Long,
  @Json(name = "contractor") val contractor: Contractor?,
  @Json(name = "cost") val cost: Cost,
  @Json(name = "current_address") val currentAddressId: Int?,
  @Json(name = "next_address") val nextAddressId: Int?,
  val status: OrderStatus,
  val type: OrderTypeRes?,
  val company: CompaniesRes?,
  val abilities: Abilities?
)
