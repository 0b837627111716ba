/*
 * Holds the contractor settings screen's editable selection and saves it through the gateway: the
 * address, the chosen profession ids, the schedule dates and the hasMore flag. The navigator's
 * onCreate hook runs LoadSettingsAction, which fills state and seeds the selection.
 * SetAddressAction and SetDeliveryDateAction then change single fields, and RefreshAddressesAction
 * calls loadSettings. Each of these changes reaches the screen through sendIntent.
 */
package orders.contractor

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.logging.AppLogger
import app.model.contractor.ContractorSettingsModel as ContractorSettings
import app.model.contractor.ProfessionModel
import app.payment3.emitValue
import app.payment3.sendEvent
import app.wallet.bridge.WalletBridgeHelper as SelectionSet
import app.settings.NavigatorHolder
import app.state.stateInDebounce
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import orders.data.LoadScheduleBlock
import orders.reducers.SettingsStateReducer
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import java.time.LocalDate

class ContractorSettingsViewModel(
    val gateway: ApiGateway,
    private val interactor: MonthNameResolver,
) : ChannelViewModel(), NavigatorHolder {

    override val navigator = stateInDebounce(
        DraveTorState(emptyList<Any>(), false, false),
        onCreate = { LoadSettingsAction(this).invoke(it) }
    )

    /**
     * Null until LoadSettingsAction succeeds; getState throws IllegalStateException while it is
     * null.
     */
    @JvmField var state: ContractorSettings? = null

    val addressIds = SelectionSet(13)
    val dateBuffer = SelectionSet(13)
    var selectedAddress: AddressModel? = null
    var hasMore: Boolean = false

    /**
     * Gives true when every profession id in the loaded state is in addressIds. For example, ids
     * {1,2,3} against professions 1 and 2 give true, and an empty professions list also gives
     * true. Throws through getState before a successful load, and casts each profession to
     * ProfessionModel.
     */
    fun hasAllAddresses(): Boolean = with (getState()) {
        addressIds.snapshotSet().containsAll(professions.map { (it as ProfessionModel).professionId })
    }

    private fun getState(): ContractorSettings {
        return checkNotNull(state) { "Not been set yet" }
    }

    /**
     * Sends INSTANCE_LOADED before the request and INSTANCE_APPLY after any outcome. It passes the
     * current address, date list, id list and hasMore to LoadScheduleBlock, and only success emits
     * ScheduleNoneEvent.
     */
    suspend fun loadSettings(container: StateResolver) {
        container.sendEvent(ScheduleReducerLambda.INSTANCE_LOADED)
        val result = gateway.run {
            execute(LoadScheduleBlock(this, selectedAddress, dateBuffer.snapshotSet().toList(), addressIds.snapshotSet().toList(), hasMore))
        }
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success -> {
                container.emitValue(ScheduleNoneEvent.INSTANCE)
            }
            is Failure -> {
                when (val error = result.error) {
                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is ApiError -> {
                        val apiError = error.error
                        var hasShownError = false
                        // Ошибки валидации полей показываются в первую очередь
                        val showError = apiError.fields != null

                        // When fields is non-null, the message is the first message of the first
                        // field, falling back to detail and then to an empty string. An empty
                        // fields list also takes this branch and gives the detail-based message.
                        val errorToShow = if (showError) {
                            val errors =
                                apiError.fields!!.firstOrNull()
                            val errorMessage = (errors?.messages?.firstOrNull() ?: apiError.detail ?: "")
                                .fromNullableString()
                            sendEvent(ValidationErrorOccurred(apiError.fields!!, errorMessage))
                            hasShownError = true
                            true
                        } else null
                        // Reached only when fields is null. A non-empty title or detail gives
                        // SomeErrorOccurred; for example, title null with detail "Bad" becomes
                        // AddressDraft("", "Bad"). If both are null or empty, UnknownErrorOccurred
                        // is sent.
                        if (errorToShow == null && !hasShownError) {
                            if (!apiError.title.isNullOrEmpty() || apiError.detail?.isNotEmpty() == true) {
                                sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            apiError.title ?: "",
                                            apiError.detail ?: ""
                                        )
                                    )
                                )
                            } else {
                                sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ServerError -> when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is TooManyRequests -> onTooManyRequests()
                        is UnknownError -> onUnknownServerError()
                        else -> {}
                    }

                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                    is InternalFailure -> {}
                }
            }

            is Empty -> {}
        }
        container.sendEvent(ScheduleReducerLambda.INSTANCE_APPLY)
    }

    /**
     * Sends a SettingsStateReducer built around this view model. Each action shown here that
     * changes the selection calls this afterwards.
     */
    suspend fun sendIntent(container: StateResolver) {
        container.sendEvent(SettingsStateReducer(this))
    }

}
