/*
 * Fetches an autoregistration link from the auth API, using the company id from the cache and an
 * optional phone number set beforehand through the chainable setPhone.
 */
package app.auth.data

import app.phone.formatPhone
import autoregistration.AutoregistrationModel
import ru.selvotec.feature_auth_impl.auth.data.model.AutoregistrationResp

class AutoregistrationAction(
    private val dependencies: AuthRepository
) {

    private var phone: String? = null

    suspend fun execute(): AutoregistrationModel {
        val timestamp = dependencies.cache.getCompanyId()
        // A null phone is sent as null rather than formatted, and the cast throws if the response
        // data is not an AutoregistrationResp.
        val responseData = dependencies.authApi.getAutoregistration(timestamp, phone?.formatPhone()).data as AutoregistrationResp

        // A missing link becomes an empty string.
        return AutoregistrationModel(responseData.link.orEmpty())
    }

    fun setPhone(value: String?) = apply {
        phone = value
    }
}
