/*
 * Builds a WithdrawalPreviewModel from the preview response for an amount and fee, optionally tied
 * to an account. The request goes to getPreviewForAccount when accountId is set and to getPreview
 * otherwise. The unwrapped data is then split into commission figures, a CommissionsModel, a
 * LimitsModel and a WithdrawnModel. Limits are converted with the limitsMapper of
 * holder.limitsRepository, while the other sections are copied field by field.
 */
package withdrawal.usecase

import java.math.BigDecimal

import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel
import replenishment.orZero

class WithdrawalPreviewFetch(
    private val amount: Long,
    private val accountId: Long?,
    private val fee: BigDecimal,
    private val holder: WithdrawalRepository
) {

    suspend operator fun invoke(): WithdrawalPreviewModel {
        val mapper = holder.limitsRepository
        // Example: accountId 5 calls getPreviewForAccount(5, amount, fee), while null calls
        // getPreview(amount, fee); either result is unwrapped through .data.
        val data = if (accountId == null) {
            holder.api
                .getPreview(amount, fee)
        } else {
            holder.api
                .getPreviewForAccount(accountId, amount, fee)
        }.data
        // From here on, amount names the response's value and shadows the constructor amount used
        // in the request above; only commission goes through orZero.
        val amount = data.amount
        val total = data.amountWithCommission
        val commission = data.commission.orZero()

        // Sections missing from the response fall back to zero values
        val commissions = data.commissions
        val commissionsModel = if (commissions != null) {
            // Arguments are positional and must keep the same order as in WithdrawalSettingsFetch.
            CommissionsModel(
                commissions.firstDayValue,
                commissions.firstMonthValue,
                commissions.firstWeekValue,
                commissions.fixedValue,
                commissions.isInclude,
                commissions.minValue,
                commissions.percentValue,
                commissions.additional
            )
        } else {
            val zero = BigDecimal.ZERO
            CommissionsModel(zero, zero, zero, zero, false, zero, zero, zero)
        }

        val limits = data.limits
        val limitsModel = if (limits != null) {
            mapper.limitsMapper.map(limits)
        } else {
            val zero = BigDecimal.ZERO
            LimitsModel(zero, zero, zero, zero)
        }

        val withdrawn = data.withdrawn
        val withdrawnModel = if (withdrawn != null) {
            WithdrawnModel(
                withdrawn.allow,
                withdrawn.inProgress,
                withdrawn.success,
                withdrawn.total,
                withdrawn.min,
                withdrawn.max
            )
        } else {
            val zero = BigDecimal.ZERO
            WithdrawnModel(zero, zero, zero, zero, zero, zero)
        }

        // The model takes the commission first, then the amount and the amount with commission.
        return WithdrawalPreviewModel(commission, amount, total, commissionsModel, limitsModel, withdrawnModel)
    }
}
