/*
 * Holds the contractor settings response: profession options, schedule date options and a choice
 * object, each required when Moshi parses it.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.ValueTitleResp

@JsonClass(generateAdapter = true)
data class ContractorSettingsResp(
    @JvmField val professions: List<ValueTitleResp>,
    @Json(name = "schedule_dates") @JvmField val scheduleDates: List<ValueTitleResp>,
    @JvmField val choice: ChoiceDto,
)
