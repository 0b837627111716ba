/*
 * One selectable dictionary entry: a required value paired with its display title.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryOptionResp(
    val value: String,
    val title: String
)
