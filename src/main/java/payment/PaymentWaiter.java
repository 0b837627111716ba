/*
 * Combines CoroutineScope with ReceiveOps and declares no members of its own.
 */
package payment;

import kotlinx.coroutines.CoroutineScope;

public interface PaymentWaiter extends CoroutineScope, ReceiveOps {
}
