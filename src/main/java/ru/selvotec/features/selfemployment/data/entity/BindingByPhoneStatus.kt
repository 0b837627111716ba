/*
 * Holds a phone binding check result: the binding status, optional permissions info, flags for
 * whether fio or inn changed, and an optional error code and message.
 */
package ru.selvotec.features.selfemployment.data.entity

import app.common.core.data.entity.ErrorCode
import app.common.features.selfemployment.domain.entity.BindingStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindingByPhoneStatus(
    val status: BindingStatus,
    @Json(name = "permissions_info")
    val permissionsInfo: Permission?,
    @Json(name = "fio_was_changed")
    val isFioWasChanged: Boolean?,
    @Json(name = "inn_was_changed")
    val isInnWasChanged: Boolean?,
    @Json(name = "error_code")
    val errorCode: ErrorCode? = null,
    @Json(name = "message")
    val message: String? = null
) {
    /**
     * True only when either flag is exactly true, since null counts as false: (null, true) gives
     * true, and (null, null) gives false.
     */
    val isFioOrInnWasChanged: Boolean get() = isFioWasChanged == true || isInnWasChanged == true
}
