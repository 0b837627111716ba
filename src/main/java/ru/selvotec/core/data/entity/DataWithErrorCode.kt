/*
 * An open base class that carries an error code, a message and a RequestStatus under snake_case
 * JSON names. All three start null and can be reassigned.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json

open class DataWithErrorCode(
    @property:Json(name = "error_code")
    var errorCode: String? = null,

    @property:Json(name = "message")
    var message: String? = null,

    @property:Json(name = "status")
    var status: RequestStatus? = null
) {
    override fun toString(): String =
        "DataWithErrorCode(errorCode=$errorCode, message=$message, status=$status)"
}
