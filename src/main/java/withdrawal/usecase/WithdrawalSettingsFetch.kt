package withdrawal.usecase

import app.storage2.PropertyDao
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel

class WithdrawalSettingsFetch(
    private val holder: PropertyDao,
    private val periodStart: Long,
    private val periodEnd: Long
) {

    /**
     * Fetches settings for the period from periodStart to periodEnd and maps them into domain
     * models.
     */
    suspend operator fun invoke(): WithdrawalSettingsModel {
        val mapper = holder.settingsRepository
        val data = holder.api
            .getSettings(periodStart, periodEnd)
            .data

        // Unlike the preview, commissions, limits and withdrawn are used here without zero
        // fallbacks.
        val commissions = data.commissions
        val commissionsModel = CommissionsModel(
            commissions.rate,
            commissions.fixed,
            commissions.min,
            commissions.max,
            commissions.enabled,
            commissions.extraRate,
            commissions.extraFixed,
            commissions.extraMin
        )

        val limitsModel = mapper.limitsMapper.map(data.limits)

        val withdrawn = data.withdrawn
        // Withdrawn amounts are copied per period, daily through yearly, plus the overall total.
        val withdrawnModel = WithdrawnModel(
            withdrawn.daily,
            withdrawn.weekly,
            withdrawn.monthly,
            withdrawn.quarterly,
            withdrawn.yearly,
            withdrawn.total
        )

        return WithdrawalSettingsModel(commissionsModel, limitsModel, withdrawnModel)
    }
}
