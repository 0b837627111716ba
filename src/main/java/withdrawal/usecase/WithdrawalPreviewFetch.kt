package withdrawal.usecase

import java.math.BigDecimal
import app.storage2.PropertyDao
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel
import util.orZero

class WithdrawalPreviewFetch(
    private val amount: Long,
    private val accountId: Long?,
    private val fee: BigDecimal,
    private val holder: PropertyDao
) {

    /**
     * Builds the preview for the requested amount and fee; missing nested sections never fail the
     * call.
     */
    suspend operator fun invoke(): WithdrawalPreviewModel {
        val mapper = holder.limitsRepository
        // Without an account the generic preview endpoint is used; otherwise the account-specific
        // one.
        val data = if (accountId == null) {
            holder.api
                .getPreview(amount, fee)
        } else {
            holder.api
                .getPreviewForAccount(accountId, amount, fee)
        }.data
        // Shadows the constructor amount, so the model carries the amount from the response, not
        // the requested one.
        val amount = data.amount
        val total = data.total
        val commission = data.commission.orZero()

        // Sections missing from the response fall back to zero values
        val commissions = data.commissions
        val commissionsModel = if (commissions != null) {
            CommissionsModel(
                commissions.rate,
                commissions.fixed,
                commissions.min,
                commissions.max,
                commissions.enabled,
                commissions.extraRate,
                commissions.extraFixed,
                commissions.extraMin
            )
        } else {
            val zero = BigDecimal.ZERO
            // An absent commissions section means commissions are disabled, with every amount
            // zero.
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
                withdrawn.daily,
                withdrawn.weekly,
                withdrawn.monthly,
                withdrawn.quarterly,
                withdrawn.yearly,
                withdrawn.total
            )
        } else {
            val zero = BigDecimal.ZERO
            WithdrawnModel(zero, zero, zero, zero, zero, zero)
        }

        // Commission comes before total here, unlike the order the values were read.
        return WithdrawalPreviewModel(amount, commission, total, commissionsModel, limitsModel, withdrawnModel)
    }
}
