package withdrawal.usecase

import app.withdrawal.LimitsMapper
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import ru.selvotec.feature_withdrawal_impl.data.model.LimitsResp
import withdrawal.api.WithdrawalApi

/**
 * What the withdrawal's fetches read: the server's calls ([api]) and the limits' mapper, which the
 * fetches reach as the holder itself and as its limits and settings repositories.
 */
class WithdrawalRepository internal constructor(internal val api: WithdrawalApi) {
    val limitsMapper: WithdrawalRepository get() = this
    val limitsRepository: WithdrawalRepository get() = this
    val settingsRepository: WithdrawalRepository get() = this

    internal fun map(from: LimitsResp): LimitsModel = LimitsMapper.toModel(from)
}
