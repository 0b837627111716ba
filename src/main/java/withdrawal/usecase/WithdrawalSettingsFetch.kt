/*
 * Builds a WithdrawalSettingsModel from the settings response for periodStart and periodEnd. The
 * commissions and withdrawn sections are copied field by field into CommissionsModel and
 * WithdrawnModel, and limits go through the limitsMapper of holder.settingsRepository. Unlike
 * WithdrawalPreviewFetch, no section has a zero fallback here; each is read directly from the
 * response.
 */
package withdrawal.usecase


import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel

class WithdrawalSettingsFetch(
    private val holder: WithdrawalRepository,
    private val periodStart: Long,
    private val periodEnd: Long
) {

    suspend operator fun invoke(): WithdrawalSettingsModel {
        val mapper = holder.settingsRepository
        val data = holder.api
            .getSettings(periodStart, periodEnd)
            .data

        val commissions = data.commissions
        // Same positional order as the CommissionsModel in WithdrawalPreviewFetch, so a field
        // change there must be made here too.
        val commissionsModel = CommissionsModel(
            commissions.firstDayValue,
            commissions.firstMonthValue,
            commissions.firstWeekValue,
            commissions.fixedValue,
            commissions.isInclude,
            commissions.minValue,
            commissions.percentValue,
            commissions.additional
        )

        val limitsModel = mapper.limitsMapper.map(data.limits)

        val withdrawn = data.withdrawn
        val withdrawnModel = WithdrawnModel(
            withdrawn.allow,
            withdrawn.inProgress,
            withdrawn.success,
            withdrawn.total,
            withdrawn.min,
            withdrawn.max
        )

        return WithdrawalSettingsModel(commissionsModel, limitsModel, withdrawnModel)
    }
}
