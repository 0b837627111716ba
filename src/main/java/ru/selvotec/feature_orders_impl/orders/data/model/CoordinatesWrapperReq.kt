/*
 * Request body that wraps a single coordinates object under the coordinates key.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesWrapperReq(
    val coordinates: AddressDto.CoordinatesDto,
)
