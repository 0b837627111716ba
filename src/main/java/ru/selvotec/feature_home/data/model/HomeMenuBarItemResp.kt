/*
 * Holds one menu bar entry read from JSON; badge and icon may be null.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class HomeMenuBarItemResp (
    val title: String,
    val badge: Int?,
    val icon: IconResp?,
    val link: String
)
