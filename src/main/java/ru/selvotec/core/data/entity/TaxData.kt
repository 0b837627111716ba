package ru.selvotec.core.data.entity

import md.Json
import md.JsonClass

/**
 * Only bindingId is declared here; error_code, message and status are inherited properties.
 */
@JsonClass(generateAdapter = true)
data class TaxData(
    @Json(name = "binding_id")
    val bindingId: Long?,
) : DataWithErrorCode()
