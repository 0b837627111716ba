/*
 * Moshi model for one choice in a dictionary: a value and its title.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryItemOption(
    val value: String,
    val title: String,
)
