/*
 * A menu entry whose title, type, active and home flags and icon are all required and non-null;
 * the flags use snake_case JSON keys.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemRes(@Json(name = "title") val title: String,
                       @Json(name = "type") val type: String,
                       @Json(name = "is_active") val isActive : Boolean,
                       @Json(name = "is_home") val isHome: Boolean,
                       @Json(name = "icon") val icon: Icon)
