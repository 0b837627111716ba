/*
 * Holds the contacts payload: an optional logo, name and contact list, each possibly null.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContactsWrapperResp(
    val logo: String?,
    val name: String?,
    val items: List<ContactResp>?,
)
