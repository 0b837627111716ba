/*
 * Holds a currency's code and symbol, both required non-null strings.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(val code : String, val symbol : String)
