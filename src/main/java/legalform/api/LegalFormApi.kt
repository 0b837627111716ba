/*
 * Declares Retrofit suspend endpoints for the wallet profile's legal form: a PATCH that sends an
 * UpdateLegalFormReq body and returns the profile in Item, and a GET for the legal-forms
 * dictionary in Data.
 */
package legalform.api

import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.DictionaryResp
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_profile_api.data.model.ProfileResp
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface LegalFormApi {

    @PATCH("wallet/profile/legal_form")
    suspend fun updateLegalForm(
        @Body request: UpdateLegalFormReq,
    ): Item<ProfileResp>

    @GET("wallet/profile/legal_forms")
    suspend fun getLegalForms(): Data<DictionaryResp>

}
