/*
 * A named dictionary with a display title and its list of options; all three are required.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryResp(
    val name: String,
    val title: String,
    val options: List<DictionaryOptionResp>
)
