/*
 * Implements TinkoffPayProvider in two steps. requestPaymentId runs an init request built by
 * InitConfigurator with mode 1 and extracts the payment id. requestRedirectUrl turns that id and
 * the given version into a redirect URL.
 */
package acquiring

import app.navigation.screen.a_2

import paymentinit.InitConfigurator

import payments.paymentIdOf

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.requests.TinkoffPayLinkRequest

class TinkoffPayInteractor(val acquiringSdk: a_2) : TinkoffPayProvider {
    override suspend fun requestPaymentId(options: PaymentOptions): Long {
        val response = acquiringSdk.c(InitConfigurator(options, 1)).execute()
        return paymentIdOf(response)
    }

    override suspend fun requestRedirectUrl(paymentId: Long, version: String): String {
        val request = TinkoffPayLinkRequest(paymentId.toString(), version)
        request.terminalKey = acquiringSdk.a
        val response = request.execute()
        // Throws IllegalStateException when params or its redirectUrl is null.
        return checkNotNull(response.params?.redirectUrl)
    }
}
