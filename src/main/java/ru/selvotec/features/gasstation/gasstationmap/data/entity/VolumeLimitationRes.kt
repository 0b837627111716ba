/*
 * Holds optional minimum and maximum volume bounds, either of which may be null.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VolumeLimitationRes(
	val min: BigDecimal?,
	val max: BigDecimal?,
)
