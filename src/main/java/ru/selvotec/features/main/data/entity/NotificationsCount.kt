/*
 * Response body carrying a nullable notification count plus the error code, message and status
 * fields from DataWithErrorCode.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.DataWithErrorCode

@JsonClass(generateAdapter = true)
data class NotificationsCount(
        @Json(name = "count")
        val count: Int?
) : DataWithErrorCode() {

    override fun toString(): String = "NotificationsCount(count=$count)" + super.toString()
}
