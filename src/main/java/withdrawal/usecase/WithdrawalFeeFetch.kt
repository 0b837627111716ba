/*
 * Requests the withdrawal fee for an amount and fee value, using the account-specific call only
 * when accountId is set.
 */
package withdrawal.usecase

import java.math.BigDecimal
import network.FeeResponse


class WithdrawalFeeFetch(
    private val amount: Long,
    private val accountId: Long?,
    private val fee: BigDecimal,
    private val holder: WithdrawalRepository,
) {

    suspend operator fun invoke(): FeeResponse =
        if (accountId == null) {
            holder.api.getFee(amount, fee)
        } else {
            holder.api.getFeeForAccount(accountId, amount, fee)
        }
}
