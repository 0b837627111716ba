package ru.selvotec.feature_contacts.data

import app.common.result.Result
import app.data.BaseRepository
import app.di2.AppComponent
import contacts.ContactModel
import contacts.ContactsWrapperModel
import retrofit2.Retrofit
import ru.selvotec.core.domain.entity.IconModel
import ru.selvotec.feature_contacts.data.api.ContactsApi

/** The contacts screen's repository: the contacts' call, its answer as [ContactsWrapperModel]. */
class ContactsRepository internal constructor(private val api: ContactsApi) : BaseRepository() {

    suspend fun loadContacts(): Result<ContactsWrapperModel> = execute {
        val resp = api.getContacts()
        ContactsWrapperModel(resp.logo, resp.name, resp.items.orEmpty().map {
            ContactModel(it.icon?.let { icon -> IconModel(icon.url ?: icon.normal, icon.overlay) }, it.title, it.link)
        })
    }

    companion object {
        /** The repository on the app's Retrofit, with the app's error mapping. */
        @JvmStatic
        fun of(app: AppComponent): ContactsRepository =
            ContactsRepository((app.retrofitProvider.get() as Retrofit).create(ContactsApi::class.java))
                .also { it.errorHandler = app.createJsonStorage() }
    }
}
