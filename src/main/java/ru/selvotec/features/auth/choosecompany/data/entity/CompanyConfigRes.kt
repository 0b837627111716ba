/*
 * Company configuration holding a required currency and optional constraints.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyConfigRes(val currency: Currency, val constraints: Constraints?)
