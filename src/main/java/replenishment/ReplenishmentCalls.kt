package replenishment

import acquiring.api.AcquiringApi
import app.di2.AppComponent
import app.di2.ProviderFactory
import app.sync3.ReplenishmentViewModel
import app.withdrawal.LimitsMapper
import config.ConfigBuilder
import replenishment.analytics.ReplenishmentFailureTracker
import retrofit2.Retrofit
import withdrawal.api.WithdrawalApi
import androidx.lifecycle.SavedStateHandle
import app.identity2.ApiGateway
import app.mapping.PushSdkAdapter
import app.messaging.MessageHandler
import balances.BalanceApi
import balances.BalanceMapper
import app.common.result.Result
import java.math.BigDecimal
import kotlin.reflect.KProperty
import mappers.IconMapper
import profile.ProfileData
import profile.ProfileRepositoryApi
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentReq
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringTerminalInfoResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringUpdatePaymentStatusReq
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import wallet.WalletTransferApi

/** The top-up screen's view model for the balance that [handle] names (targetBalance), on the app's server client. */
fun createReplenishmentViewModel(app: AppComponent, handle: SavedStateHandle): ReplenishmentViewModel {
    val retrofit = app.retrofitProvider.get() as Retrofit
    fun gateway(api: Any): ApiGateway {
        val source = MessageHandler()
        source.primary = api
        return ApiGateway(source).also { it.errorHandler = app.createJsonStorage() }
    }
    val withdrawal = retrofit.create(WithdrawalApi::class.java)
    val limits: suspend () -> LimitsModel = { LimitsMapper.toModel(withdrawal.getLimits(0).data) }
    return ReplenishmentViewModel(
        handle,
        gateway(retrofit.create(BalanceApi::class.java)),
        gateway(limits),
        gateway(retrofit.create(WalletTransferApi::class.java)),
        gateway(retrofit.create(AcquiringApi::class.java)),
        gateway(app.identificationApiProvider.get()),
        ConfigBuilder(),
        ReplenishmentRouter(),
        ProviderFactory(app, 61).get() as ReplenishmentFailureTracker,
        PushSdkAdapter(0),
    )
}

// The top-up's calls on the gateways that createReplenishmentViewModel builds: each gateway's source is a
// MessageHandler whose primary holds the API (or use case) that the call goes to.

@Suppress("UNCHECKED_CAST")
private fun <T> ApiGateway.source(): T = (delegate as MessageHandler).primary as T

/** The acquiring terminal that card payments go through. */
suspend fun ApiGateway.fetchTerminal(refresh: Boolean): AcquiringTerminalInfoResp =
    source<AcquiringApi>().getTerminalInfo().item

/** Opens a payment order on the terminal for a top-up of the balance. */
suspend fun ApiGateway.createOrder(terminalId: Long, balanceId: Long): AcquiringInitPaymentResp =
    source<AcquiringApi>().initPayment(AcquiringInitPaymentReq(terminalId, balanceId)).data

/** Reports the acquiring form's outcome of the order to the server. */
suspend fun ApiGateway.updatePaymentStatus(orderId: String, status: String) =
    source<AcquiringApi>().updatePaymentStatus(AcquiringUpdatePaymentStatusReq(orderId, status))

/** The note under the screen's title: where the paid money goes. */
suspend fun ApiGateway.fetchDescription(): String = source<AcquiringApi>().getTerminalNotification().data.message

/** Cards can pay when the server names a terminal with its keys. */
suspend fun ApiGateway.fetchCardReplenishmentAvailable(refresh: Boolean): Boolean =
    fetchTerminal(refresh).let { it.terminalKey.isNotEmpty() && it.publicKey.isNotEmpty() }

suspend fun ApiGateway.fetchBalances(): List<BalanceModel> {
    val mapper = BalanceMapper(IconMapper(17))
    return source<BalanceApi>().getBalances().items.map(mapper::map)
}

/** The limits come from the use case that the gateway's source holds as a suspending call. */
suspend fun ApiGateway.fetchLimits(balanceId: Long): LimitsModel = source<suspend () -> LimitsModel>().invoke()

/** Moves [amount] from the source balance to the target; the server's message about it. */
suspend fun ApiGateway.transfer(sourceId: Long, targetId: Long, amount: BigDecimal): String =
    source<WalletTransferApi>().transfer(sourceId, targetId, amount).item.message

/** What reaches the target when [amount] moves from the source balance. */
suspend fun ApiGateway.calculateAmount(sourceId: Long, targetId: Long, amount: BigDecimal): BigDecimal =
    source<WalletTransferApi>().previewTransfer(sourceId, targetId, amount).data.amount

/** The signed-in user, whose id and e-mail the payment form takes. */
suspend fun ApiGateway.getSelectedCard(): Result<ProfileData?> =
    execute { source<ProfileRepositoryApi>().getProfile(null, false) }

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** A value kept in the saved state under its property's name. */
class SavedStateProperty(private val handle: SavedStateHandle, private val initial: Any?) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any, property: KProperty<*>): T =
        (if (handle.contains(property.name)) handle.get<Any?>(property.name) else initial) as T

    operator fun <T> setValue(thisRef: Any, property: KProperty<*>, value: T) {
        handle[property.name] = value
    }
}
