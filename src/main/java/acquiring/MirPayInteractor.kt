/*
 * Gets a payment id by running an init request built with InitConfigurator and mode 2, then turns
 * that id into a deeplink through a link request, so requestPaymentId must run before
 * requestDeeplink.
 */
package acquiring

import app.navigation.screen.a_2

import paymentinit.InitConfigurator

import payments.paymentIdOf

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.requests.MirPayLinkRequest

class MirPayInteractor(val acquiringSdk: a_2) {
    suspend fun requestPaymentId(options: PaymentOptions): Long {
        val response = acquiringSdk.c(InitConfigurator(options, 2)).execute()
        return paymentIdOf(response)
    }

    suspend fun requestDeeplink(paymentId: Long): String {
        val request = MirPayLinkRequest(paymentId.toString())
        request.terminalKey = acquiringSdk.a
        val response = request.execute()
        // Throws IllegalStateException when the response carries no deeplink.
        return checkNotNull(response.deeplink)
    }
}
