/*
 * Applies PaymentOptionsConfigurer to the acquiring SDK's PaymentOptions and checks the keys,
 * order, customer and feature fields it sets for a top-up, including how the amount is turned into
 * kopecks.
 */
package app.payment.options

import java.math.BigDecimal
import money.Money
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.model.AcquiringPaymentDataModel
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

/** The options that the acquiring payment form of a top-up starts with. */
class PaymentOptionsConfigurerTest {

    /**
     * The configurer is used as a lambda with PaymentOptions as receiver, hence the cast, and
     * setOptions runs it on the options object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun configurer(data: AcquiringPaymentDataModel) = PaymentOptionsConfigurer(data, 2) as PaymentOptions.() -> Unit

    @Test
    fun theTopUpPaysItsAmountInKopecksRoundedHalfEvenAsARecurrentOrderOfTheCustomer() {
        val data = AcquiringPaymentDataModel("order-7", "customer-1", "a@b.c", BigDecimal("10.015"), "terminal", "key")
        val options = PaymentOptions().setOptions(configurer(data))

        assertEquals("terminal", options.terminalKey)
        assertEquals("key", options.publicKey)
        assertEquals("order-7", options.order.orderId)
        // 10.015 is 1001.5 kopecks, and half-even rounding goes to the even neighbour, 1002.
        assertEquals(Money(1002), options.order.amount)
        assertEquals(true, options.order.recurrentPayment)
        // The customer id is also sent in the order's extra data under "account".
        assertEquals(mapOf("account" to "customer-1"), options.order.additionalData)
        assertEquals("NO", options.customer.checkType)
        assertEquals("customer-1", options.customer.customerKey)
        assertEquals("a@b.c", options.customer.email)
        assertEquals(true, options.features.useSecureKeyboard)

        val even = AcquiringPaymentDataModel("o", "c", "e", BigDecimal("10.005"), "t", "k")
        // 10.005 is 1000.5 kopecks, and half-even rounds down to 1000 where half-up would give
        // 1001.
        assertEquals(Money(1000), PaymentOptions().setOptions(configurer(even)).order.amount)
    }
}
