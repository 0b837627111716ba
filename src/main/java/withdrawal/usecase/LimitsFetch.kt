/*
 * Requests limits for the given amount through holder.api and converts the response data into a
 * LimitsModel with holder.limitsMapper.
 */
package withdrawal.usecase


import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

class LimitsFetch(
    private val holder: WithdrawalRepository,
    private val amount: Long
) {

    suspend operator fun invoke(): LimitsModel =
        holder.limitsMapper.map(
            holder.api.getLimits(amount).data
        )
}
