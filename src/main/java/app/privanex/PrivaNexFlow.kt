/*
 * Attaches a card using app-based 3DS data. Feature toggles are derived from the parameters,
 * SwitchLambda fills an AttachCardRequest, the SDK keys are stamped on, and the response goes to
 * handleAttachResponse.
 */
package app.privanex

import app.acquiring.SwitchLambda
import app.payment3.ThreeDsResultMapper
import app.util2.fetchFeatureToggles
import ru.tinkoff.acquiring.sdk.requests.AttachCardRequest
import ru.tinkoff.acquiring.sdk.responses.AttachCardResponse
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse

suspend fun privaNexFlow(
    params: Map<String, Any?>,
    presenter: PaymentPresenter,
    versionResponse: Check3dsVersionResponse,
    options: ThreeDsResultMapper,
    paymentId: Long?,
    browserData: String
) {
    val featureToggles = fetchFeatureToggles(params)
    val sdk = presenter.acquiringSdk
    val accountInfo = SwitchLambda(browserData, featureToggles, presenter, versionResponse, 3)
    val request = AttachCardRequest()
    accountInfo.invoke(request)
    // The keys are assigned after invoke, so they override anything SwitchLambda set on these
    // fields.
    request.terminalKey = sdk.terminalKey
    request.publicKey = sdk.publicKey
    // Only execution and handling are guarded. A failure in fetchFeatureToggles or in request
    // setup propagates out of this coroutine, not to check3dsFlow's catch.
    try {
        val response = request.execute()
        presenter.handleAttachResponse(response as AttachCardResponse, versionResponse, options, paymentId)
    } catch (e: Exception) {
        presenter.onError(e)
    }
}
