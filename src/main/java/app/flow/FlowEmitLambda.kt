/*
 * Suspending callable that has its ConfigLoader collect into the PaymentWaiter passed on each
 * call.
 */
package app.flow

import payment.PaymentWaiter

class FlowEmitLambda(private val owner: ConfigLoader) {
	suspend operator fun invoke(collector: PaymentWaiter) {
		owner.collectTo(collector)
	}
}
