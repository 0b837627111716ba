/*
 * Response models for bid statistics. SummaryResp nests a count, an optional title and a status
 * list for each state, and StatResp holds plain Long counts for each state. BidStatResp has no
 * members of its own and only groups the two.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class BidStatResp {
    @JsonClass(generateAdapter = true)
    data class SummaryResp(
        val bid: ComplexStatusInfoResp,
        val canceled: ComplexStatusInfoResp,
        val confirmation: ComplexStatusInfoResp,
        @Json(name = "in_work")
        val inWork: ComplexStatusInfoResp,
        @Json(name = "payed")
        val paid: ComplexStatusInfoResp,
    ) {
        /**
         * Equality remains the data-class one over count, title and statuses, and the custom
         * hashCode mixes the same three fields, so equal objects hash alike.
         */
        @JsonClass(generateAdapter = true)
        data class ComplexStatusInfoResp(
            val count: Long,
            val title: String?,
            val statuses: List<*>,
        ) {
            // Hash and text list title first, then count and statuses
            override fun hashCode(): Int {
                // A null title seeds the hash with 0; for example, a null title, count 2 and an
                // empty list give 0*31+2 = 2, then 2*31+1 = 63.
                var result = title?.hashCode() ?: 0
                result = result * 31 + count.hashCode()
                result = result * 31 + statuses.hashCode()
                return result
            }

            override fun toString(): String =
                "ComplexStatusInfoResp(title=$title, count=$count, statuses=$statuses)"
        }
    }
    /**
     * Flat Long counts per state; in_work maps to inWork, while payed keeps its JSON spelling,
     * unlike paid in SummaryResp.
     */
    @JsonClass(generateAdapter = true)
    data class StatResp(
        val assigned: Long,
        val bid: Long,
        val canceled: Long,
        val confirmation: Long,
        val done: Long,
        @Json(name = "in_work")
        val inWork: Long,
        val payed: Long,
        val refused: Long,
        val rework: Long
    )
}
