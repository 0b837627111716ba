/*
 * Holds a nullable has_permissions flag and extends DataWithErrorCode, whose errorCode, message
 * and status PermissionJsonAdapter sets after construction.
 */
package ru.selvotec.features.selfemployment.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.DataWithErrorCode

@JsonClass(generateAdapter = true)
data class Permission(

    @Json(name = "has_permissions")
    val hasPermissions: Boolean?,

    ) : DataWithErrorCode()
