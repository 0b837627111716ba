package app.legalform.data

import app.data.BaseRepository
import dictionary.mapper.DictionaryMapper
import legalform.api.LegalFormApi
import mapper.ProfileLocalStore
import menu.DictionaryModel
import profile.ProfileData
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq

/**
 * The legal forms' calls of the legal forms screen: the server's list of legal forms and the
 * choice of one, which the server saves on the user's profile. Each call runs through [execute].
 */
class LegalFormRepository(
    val api: LegalFormApi,
    val dictionaryMapper: DictionaryMapper,
    val profileMapper: ProfileLocalStore,
) : BaseRepository()

/** The legal forms as a dictionary (its options: each form's id and title). */
class FetchLegalForm(private val repository: LegalFormRepository, private val refresh: Boolean) : suspend () -> DictionaryModel {
    override suspend fun invoke(): DictionaryModel = repository.dictionaryMapper.map(repository.api.getLegalForms().data)
}

/** Saves the legal form [legalFormId] on the user's profile; the server's profile after the change. */
class LoadLegalForm(private val repository: LegalFormRepository, private val legalFormId: Long) : suspend () -> ProfileData {
    override suspend fun invoke(): ProfileData {
        val response = repository.api.updateLegalForm(UpdateLegalFormReq(legalFormId)).item
        with(repository.profileMapper) { return response.toProfileData() }
    }
}
