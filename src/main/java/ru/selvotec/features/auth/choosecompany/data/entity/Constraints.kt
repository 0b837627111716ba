/*
 * Holds the required list of agreements attached to a company configuration.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Constraints(val agreements: List<TermsRes>)
