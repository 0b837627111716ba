/*
 * Turns a version check response into payment options. With no payment system it returns an Error
 * value; otherwise the client fills a new params map, and both come back as Success.
 */
package app.payment3

import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse

class PaymentOptionsLoader(
    client: ButtonClickListenerImpl,
) {

    @JvmField
    val client: ButtonClickListener = client

    suspend fun loadPaymentOptions(
        check3dsVersionResponse: Check3dsVersionResponse,
    ): Any = if (check3dsVersionResponse.paymentSystem.isNullOrEmpty()) {
        Error(IllegalStateException("PaymentSystem = ${check3dsVersionResponse.paymentSystem}"))
    } else {
        val params = LinkedHashMap<String, String>()
        val version = requireNotNull(check3dsVersionResponse.version)
        val paymentSystem = requireNotNull(check3dsVersionResponse.paymentSystem)
        // This cast always succeeds, because client is only set from the ButtonClickListenerImpl
        // constructor parameter.
        val data = (client as ButtonClickListenerImpl).collectData(version, paymentSystem, params)
        Success(params, data)
    }
}
