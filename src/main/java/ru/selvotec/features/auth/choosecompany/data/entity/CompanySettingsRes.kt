/*
 * Settings response holding a required menu list and a required company configuration under
 * matching keys.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySettingsRes(@Json(name = "menu") val menu: List<MenuItemRes>,
                              @Json(name = "config") val config: CompanyConfigRes)
