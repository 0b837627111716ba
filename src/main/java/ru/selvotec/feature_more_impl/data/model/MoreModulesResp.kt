/*
 * Holds the list of info-message modules; it is read and written through its own Moshi adapter
 * class.
 */
package ru.selvotec.feature_more_impl.data.model

import infomessage.data.InfoMessageEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreModulesResp(
    val modules: List<InfoMessageEntity>,
)
