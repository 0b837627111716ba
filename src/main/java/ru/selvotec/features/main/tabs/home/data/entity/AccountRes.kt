/*
 * One account entry with an icon, title and description, all required when parsed from JSON.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass
import ru.selvotec.features.auth.choosecompany.data.entity.Icon

@JsonClass(generateAdapter = true)
data class AccountRes(
    val icon: Icon,
    val title: String,
    val description: String
)
