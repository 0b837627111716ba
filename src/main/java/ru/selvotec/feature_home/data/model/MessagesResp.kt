/*
 * Holds three optional message strings, one each for deposit, withdraw and transfer.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResp(
    val deposit: String?,
    val withdraw: String?,
    val transfer: String?,
)
