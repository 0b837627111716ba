package ru.selvotec.features.main.data.entity

import i1.i.a.q
import i1.i.a.s
import ru.selvotec.core.data.entity.DataWithErrorCode

/**
 * Only id is declared here. The error code, message and status fields come from DataWithErrorCode.
 */
@s(generateAdapter = true)
data class RequestData(
    @q(name = "id")
    val id: Long?
) : DataWithErrorCode()
