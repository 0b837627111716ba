package balances

import mappers.IconMapper
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import java.math.BigDecimal

/**
 * Maps the server's balance onto the app's model (the home's balance list module): missing texts
 * become empty, a missing amount zero and missing permissions false; the icon goes through
 * [iconMapper].
 */
class BalanceMapper(private val iconMapper: IconMapper) {

    fun map(from: BalanceResp): BalanceModel = BalanceModel(
        id = from.id,
        title = from.title.orEmpty(),
        description = from.description.orEmpty(),
        balance = from.balance ?: BigDecimal.ZERO,
        img = iconMapper.map(from.icon).url.orEmpty(),
        frozenBalance = from.frozenBalance,
        isDepositAllowed = from.permissions?.deposit ?: false,
        isWithdrawalAllowed = from.permissions?.withdraw ?: false,
        isTransferAllowed = from.permissions?.transfer ?: false,
        depositNotAllowedMessage = from.messages.deposit?.let { BalanceModel.MessageModel(it.title, it.description) },
        withdrawalNotAllowedMessage = from.messages.withdraw?.let { BalanceModel.MessageModel(it.title, it.description) },
        transferNotAllowedMessage = from.messages.transfer?.let { BalanceModel.MessageModel(it.title, it.description) },
    )
}
