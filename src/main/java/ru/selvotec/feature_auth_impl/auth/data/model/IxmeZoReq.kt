/*
 * Request body of two required strings, sent under the keys hash and code.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxmeZoReq(val hash: String, val code: String)
