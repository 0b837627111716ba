package ru.selvotec.feature_contacts.data.api

import retrofit2.http.GET
import ru.selvotec.feature_contacts.data.model.ContactsWrapperResp

/**
 * The contacts screen's call: the company's (or, before sign-in, the support's) logo, name and
 * contact links. No file of the app names its path; `wallet/pages/contacts` is this build's own,
 * beside the More tab's `wallet/pages/addition`, and the server stand-in serves it.
 */
internal interface ContactsApi {
    @GET("wallet/pages/contacts")
    suspend fun getContacts(): ContactsWrapperResp
}
