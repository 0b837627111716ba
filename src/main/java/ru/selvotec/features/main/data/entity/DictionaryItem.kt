/*
 * Moshi model for one named dictionary with a title and its list of options.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryItem(
    val name: String,
    val title: String,
    val options: List<DictionaryItemOption>,
)
