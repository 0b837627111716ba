/*
 * Asks the acquiring service which 3-D Secure version a card supports and routes the payment to
 * match. ThreeDsCheckConfigurator fills the version request, which is signed with the SDK's
 * terminal and public keys and run synchronously. The version label goes to initAppContext in a
 * separate coroutine. App-based responses with the remote toggle on load payment options and
 * launch privaNexFlow. Every other response goes to presenter.privaNex, with collected 3DS data
 * merged in for version 2.
 */
package app.privanex

import androidx.lifecycle.viewModelScope
import app.logging.ErrorReporter
import app.payment3.Error
import app.payment3.Success
import cards.ThreeDsCheckConfigurator
import kotlinx.coroutines.launch
import ru.tinkoff.acquiring.sdk.models.paysources.CardData
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest
import toggles.features.AppBasedThreeDsToggle
import toggles.remote.RemoteToggleRepository

suspend fun check3dsFlow(
    presenter: PaymentPresenter,
    orderId: String,
    extraParams: Map<String, Any?>?,
    paymentId: Long?,
    cardData: CardData
) {
    val emptyParams = emptyMap<String, Any?>()
    try {
        val sdkParams = presenter.acquiringSdk
        val doRequest = ThreeDsCheckConfigurator(paymentId, 16, cardData)
        val request = Check3dsVersionRequest()
        doRequest.invoke(request)
        // These keys are set after invoke, so they replace any the configurator wrote.
        request.terminalKey = sdkParams.terminalKey
        request.publicKey = sdkParams.publicKey
        val versionResponse = request.execute()
        // isAppBase is checked first, so a response flagged both app-based and v2 is labelled "2.0
        // app".
        val version3ds = if (versionResponse.isAppBase) "2.0 app"
                         else if (versionResponse.is3DsVersionV2) "2.0 brw"
                         else "1.0"
        try {
            // launch returns at once, so this catch sees only failures to launch, not errors
            // inside initAppContext.
            presenter.viewModelScope.launch { initAppContext(presenter, version3ds) }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        val repo = presenter.toggleSource
        val toggleKey = AppBasedThreeDsToggle
        // App-based 3DS is used only when the remote toggle allows it
        if (versionResponse.isAppBase && (repo as RemoteToggleRepository).isEnabled(toggleKey)) {
            val optionsResult = presenter.paymentOptionsLoader
                .loadPaymentOptions(versionResponse)
            if (optionsResult is Error) {
                val throwable = optionsResult.throwable
                presenter.onError(throwable)
            } else if (optionsResult is Success) {
                val params = optionsResult.threedsData
                // On duplicate keys the right-hand map wins, so extraParams override the options'
                // 3DS data.
                val finalParams = params + (extraParams ?: emptyParams)
                val transaction = optionsResult.transaction
                presenter.viewModelScope.launch(zi.o0_2.c) {
                    privaNexFlow(finalParams, presenter, versionResponse, transaction, paymentId, orderId)
                }
            }
        } else if (!versionResponse.is3DsVersionV2) {
            // This branch is also reached by app-based responses with the toggle off when they
            // lack the v2 flag.
            presenter.privaNex(orderId, extraParams, versionResponse, 24)
        } else {
            val threeDsMap = presenter.collectThreeDsData(versionResponse)
            val mergedParams = threeDsMap + (extraParams ?: emptyParams)
            presenter.privaNex(orderId, mergedParams, versionResponse, 24)
        }
    } catch (e: Exception) {
        presenter.onError(e)
    }
}
