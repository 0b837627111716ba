package withdrawal.presentation

import app.di2.AppComponent
import app.di2.ProviderFactory
import app.identity2.ApiGateway
import app.mapping.PushSdkAdapter
import app.messaging.MessageHandler
import app.withdrawal.switchmap.Tagged
import retrofit2.Retrofit
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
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
