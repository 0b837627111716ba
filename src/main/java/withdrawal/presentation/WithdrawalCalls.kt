package withdrawal.presentation

import app.di2.AppComponent
import app.di2.ProviderFactory
import app.identity2.ApiGateway
import app.mapping.PushSdkAdapter
import app.messaging.MessageHandler
import altprovider.AltDataProvider
import app.withdrawal.switchmap.Tagged
import app.withdrawal.switchmap.TaggedHolder
import java.math.BigDecimal
import retrofit2.Retrofit
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics
import withdrawal.api.WithdrawalApi
import withdrawal.usecase.WithdrawalRepository

/**
 * The withdrawal screen's view model for [source] (the screen's withdrawalSource argument), on the
 * app's server client: the requisites and the profile through the session owner, the withdrawal's
 * calls through a gateway that holds them, the current company, and the withdrawal's analytics.
 */
fun createWithdrawalViewModel(app: AppComponent, source: WithdrawalSourceModel): WithdrawalViewModel {
    val retrofit = app.retrofitProvider.get() as Retrofit
    val calls = MessageHandler()
    calls.primary = WithdrawalRepository(retrofit.create(WithdrawalApi::class.java))
    val gateway = ApiGateway(calls).also { it.errorHandler = app.createJsonStorage() }
    return WithdrawalViewModel(
        source,
        AppComponent.provideSessionOwner(app),
        gateway,
        app.createProfileRepository(),
        PushSdkAdapter(0),
        ProviderFactory(app, 62).get() as Tagged,
        Unit,
    )
}

/** The withdrawal's calls that the gateway made by [createWithdrawalViewModel] holds. */
fun ApiGateway.withdrawals(): WithdrawalRepository = (delegate as MessageHandler).primary as WithdrawalRepository

/**
 * Withdraws [amount] from [source] to the requisite [requisiteId]: a source without an account (or
 * with 0, as the work home gives it) withdraws from the main one.
 */
internal suspend fun ApiGateway.withdrawRequisite(source: WithdrawalSourceModel, requisiteId: Long, amount: BigDecimal) =
    execute { withdrawals().api.withdraw(requisiteId, amount, source.balanceId?.takeIf { it != 0L }).data }

/** The analytics' kind of a requisite of the type [typeId]. */
fun PushSdkAdapter.toAnalyticsType(typeId: Int): WithdrawalAnalytics.RequisiteType = when (typeId) {
    RequisiteType.BANK_ACCOUNT.id, RequisiteType.BANK_ACCOUNT_SALARY.id -> WithdrawalAnalytics.RequisiteType.BANK_ACCOUNT
    RequisiteType.BANK_CARD.id, RequisiteType.BANK_CARD_KASSA_24.id -> WithdrawalAnalytics.RequisiteType.BANK_CARD
    RequisiteType.BANK_CARD_BY_PHONE.id -> WithdrawalAnalytics.RequisiteType.BANK_CARD_BY_PHONE
    else -> WithdrawalAnalytics.RequisiteType.UNKNOWN
}

/** A withdrawal that the server took: its requisite's kind and amount. */
fun TaggedHolder.onSucceeded(type: WithdrawalAnalytics.RequisiteType, amount: Double) =
    sendWithdrawalEvent("withdrawal.withdraw.succeeded", type, amount)

/** A withdrawal that the server refused, with the message that the result shows. */
fun TaggedHolder.onFailed(type: WithdrawalAnalytics.RequisiteType, amount: Double, errorMessage: String) =
    sendWithdrawalEvent("withdrawal.withdraw.failed", type, amount, "error" to errorMessage)

/** Makes the event through the holder's events kit, gives it its parameters and sends it. */
private fun TaggedHolder.sendWithdrawalEvent(name: String, type: WithdrawalAnalytics.RequisiteType, amount: Double, vararg extra: Pair<String, Any?>) {
    val kit = first as AltDataProvider
    val event = kit.createEvent.invoke(name, null)
    kit.addParameter.invoke(event, "__project", "jumpwork.feature.withdrawal")
    kit.addParameter.invoke(event, "requisite_type", PushSdkAdapter.mapRequisiteType(type).value)
    kit.addParameter.invoke(event, "amount", amount)
    extra.forEach { kit.addParameter.invoke(event, it.first, it.second) }
    kit.eventConsumer.invoke(event)
}
