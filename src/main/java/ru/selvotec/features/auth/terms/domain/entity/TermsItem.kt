/*
 * Terms entry read from JSON by Moshi; the adapter requires name and url, while id and confirmedAt
 * may be absent or null.
 */
package ru.selvotec.features.auth.terms.domain.entity

import app.main.features.auth.terms.domain.model.NamedItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TermsItem(
    override val name: String,
    val url: String,
    val id: Long?,
    val confirmedAt: String?
): NamedItem
