package legalform.api

import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.DictionaryResp
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_profile_api.data.model.ProfileResp
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq
import uk.a_2
import uk.f_2
import uk.n_2

interface LegalFormApi {

    /**
     * Returns the profile wrapped in Item, not only the legal form that was sent.
     */
    @n_2("wallet/profile/legal_form")
    suspend fun updateLegalForm(
        @a_2 request: UpdateLegalFormReq,
    ): Item<ProfileResp>

    /**
     * This plural path lists the forms; the singular path above is the update.
     */
    @f_2("wallet/profile/legal_forms")
    suspend fun getLegalForms(): Data<DictionaryResp>

}
