/*
 * Holds one contact read from JSON: an optional icon and a required title and link.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
internal data class ContactResp(
    val icon: IconResp?,
    val title: String,
    val link: String,
)
