/*
 * Requests a simple-sign confirmation token for a given confirmation type and turns the reply into
 * a ConfirmationResult. The type's raw value is wrapped in a request, and the reply item's token
 * and code length become a Success, while an HTTP 498 becomes Timeout.
 */
package app.coroutine

import app.mapping.PushSdkAdapter
import retrofit2.HttpException as ApiException
import app.simplesign.api.SimpleSignApi
import app.sign.confirmation.ConfirmationResult
import app.sign.confirmation.SimpleSignConfirmationModel
import app.sign.confirmation.Success
import app.sign.confirmation.Timeout
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationResp
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationTypeReq
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType

class SimpleSignConfirmer(
    private val repository: SimpleSignApi,
    private val resultMapper: PushSdkAdapter,
) {
    suspend fun confirm(type: SimpleSignConfirmationType): ConfirmationResult {
        try {
            // Only HttpException is caught, so any other failure of this call, such as an I/O
            // error, propagates to the caller unchanged.
            val res = repository.createConfirmationToken(SimpleSignConfirmationTypeReq(type.type))
            val resp: SimpleSignConfirmationResp = res.item
            return Success(
                SimpleSignConfirmationModel(resp.token, resp.codeLength)
            )
        } catch (e: ApiException) {
            // A 498 status is reported as Timeout, every other error is rethrown
            if (e.code() == 498) return Timeout.INSTANCE
            else throw e
        }
    }
}
