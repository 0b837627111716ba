/*
 * Runs the withdrawal screen: when the navigator is created it loads the banner, the current
 * company and the default requisite, then reacts to amount entry and requisite choice by loading
 * the withdrawal settings (commission percent and limits) and asking for a commission preview.
 * Loaded results sit in mutable fields, and every change is shown by reducing the state with
 * stateReducer, which rebuilds the rows from those fields and decides whether the action button is
 * on. A failure becomes an event or a StateDispatcher call, depending on its kind. The fee preview
 * needs a selected requisite and a non-zero amount, and it reads the commission percent from the
 * settings, so the settings must load before it.
 */
package withdrawal.presentation

import withdrawal.presentation.StateDispatcher as ServerErrorAction
import withdrawal.presentation.StateDispatcher as CheckPermissionContinuation
import app.withdrawal.switchmap.Tagged
import app.withdrawal.switchmap.TaggedHolder
import androidx.lifecycle.viewModelScope
import app.model.ApiErrorModel
import banking.task.BankListLoadTask
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.companies.CompaniesManager
import containers.createNavigator
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import withdrawal.usecase.BannerFetch
import withdrawal.usecase.WithdrawalPreviewFetch
import withdrawal.usecase.WithdrawalSettingsFetch
import app.identity2.ApiGateway
import app.settings.NavigatorHolder
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.logging.AppLogger
import state.BannerState
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel as CommissionModel
import app.mapping.PushSdkAdapter as PaymentMapper
import app.documents.signing.ProfileOwner
import app.context.SimpleContext
import app.payment3.reduce
import app.payment3.collectFromSource
import app.payment3.emitValue
import kotlinx.coroutines.flow.StateFlow
import domain.RequisiteModel as RequisiteItem
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.R
import ru.selvotec.component.amount_input.model.Amount
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition
import app.context.StateResolver
import ui.items.DisabledItem as Button
import ui.items.EnabledItem
import ui.items.SumInputItem
import ui.items.TextHintItem
import ui.items.TitleItem
import formatting.formatAmount
import ru.selvotec.component.amount_input.model.AmountInputAction
import ru.selvotec.core_utils.StringResource
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The interactor runs the withdrawal calls and also supplies interactor.withdrawals() to them; the
 * dispatcher runs the company and bank-list loads.
 */
class WithdrawalViewModel(
    internal val source: WithdrawalSourceModel,
    private val dispatcher: ProfileOwner,
    internal val interactor: ApiGateway,
    private val companyRepository: CompaniesManager,
    private val paymentMapper: PaymentMapper,
    private val withdrawalAnalytics: Tagged,
    private val withdrawalNavigator: Any,
) : ChannelViewModel(), NavigatorHolder {

    /**
     * Stays null until an amount is entered. recalculateFee then takes a null amount as zero.
     */
    internal var amount: Amount? = null
    /**
     * Set from the default requisite on the first load or from a pick; while it is null the amount
     * input is disabled and recalculateFee asks for no preview.
     */
    internal var selectedRequisite: RequisiteItem? = null
    /**
     * Withdrawal settings from fetchSettingsDelayed: the commission percent sent with each preview
     * and the limits row; cleared when another requisite is picked.
     */
    private var condition: WithdrawalCondition? = null
    /**
     * Preview for the current amount; the action button is on only while this is non-null and
     * amountText is null. It is cleared on every amount change, requisite change and preview API
     * error.
     */
    private var commission: CommissionModel? = null
    internal var isRequested: Boolean = false

    /**
     * Banner data from loadWithdrawalSettings; items reads only its message, and only a non-empty
     * one.
     */
    private var settings: BannerState? = null

    /** The withdrawal's analytics (the wiring gives a TaggedHolder) and its requisite kinds' mapper. */
    internal val analytics: TaggedHolder get() = withdrawalAnalytics as TaggedHolder
    /**
     * Hands out the same mapper the view model was built with.
     */
    internal val analyticsMapper: PaymentMapper get() = paymentMapper

    /**
     * The running preview request; recalculateFee cancels it first, so the answer for an older
     * amount can't overwrite the state after a newer amount is typed.
     */
    private var amountJob: Job? = null
    /**
     * The server's error text for the "amount" field; items shows it under the input and it keeps
     * the button off until the next amount change clears it.
     */
    private var amountText: String? = null

    /**
     * Starts with no rows, no company name, a disabled action button and no loading. onCreate runs
     * the three loads in this order, each suspending until it is done, so the banner is set before
     * the requisite and its settings load.
     */
    override val navigator: StateFlow<*> = createNavigator(
        WithdrawalState(
            emptyList<Any>(),
            "",
            Button(fromNullableInt(R.string.withdrawal_action_title)),
            false,
        ),
        onCreate = {
            loadWithdrawalSettings(this)
            handleCompanyLoad(this)
            processRequisites(this)
        },
    )

    /**
     * Built with Channel()'s default rendezvous capacity, so a send suspends until a receiver
     * takes the value.
     */
    val events: Channel<Any> = Channel()

    /**
     * Turns a preview API error into screen state: an amount error goes under the input, and any
     * other error goes out as an event. In every case the commission is dropped, so the final
     * updateState turns the button off.
     */
    private suspend fun handleAmountResponse(
        resolve: StateResolver,
        response: ApiErrorModel
    ) {

        this.commission = null

        val fields = response.fields
        if(fields != null) {

            // Example: fields [{name:"requisite", messages:["Blocked"]}] gives "Blocked"; with no
            // messages it falls back to detail, then to "".
            var message = fields.firstOrNull()?.messages?.firstOrNull() ?: response.detail ?: ""

            // Only the first message of the field named exactly "amount" counts; other fields
            // leave amountText null.
            amountText = fields.firstOrNull { it.name == "amount" }?.messages?.firstOrNull()

            // Errors on the amount field are shown next to the input instead of as an event
            if(amountText == null) {

                message = fields.firstOrNull()?.messages?.firstOrNull()
                    ?: (response.detail ?: "")

                // Sent on the channel directly rather than through sendEvent; the first field's
                // first message wins, with message as the fallback when there is none.
                channel.emit(ValidationErrorOccurred(
                    fields,
                    fields.firstOrNull()?.messages?.firstOrNull()?.fromNullableString() ?: message.fromNullableString()
                ))
            }

        } else if (!response.title.isNullOrEmpty() || !response.detail.isNullOrEmpty()) {
            // With no field list, a title or detail is enough for a titled error; a missing half
            // becomes "".
            val errorMessage = AddressDraft(title = response.title ?: "", message = response.detail ?: "")
            sendEvent(SomeErrorOccurred(errorMessage))
        } else {
            // No fields, title or detail at all: only a generic error can be shown.
            sendEvent(UnknownErrorOccurred)
        }

        // Rebuilds the state so the amount error or the missing commission shows.
        updateState(resolve)
    }

    private suspend fun loadWithdrawalSettings(resolve: StateResolver) {
        // The banner comes from the withdrawal's calls that the gateway holds.
        val result = interactor.execute { BannerFetch(interactor.withdrawals())() }

        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        // Success stores the banner; Empty, ApiError and InternalFailure change nothing here, but
        // the state is still rebuilt below.
        when (result) {
            is Success<*> -> {
                settings = result.value as BannerState
            }
            is Empty -> Unit
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> Unit
                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        when(failure.type) {
                            is SessionExpired -> {
                                // ServerErrorAction and CheckPermissionContinuation are both
                                // import aliases of StateDispatcher; each server-error kind builds
                                // one with its own code and calls it at once. The codes used at
                                // each call site in this class (26–28 here) are not reused by the
                                // other loads.
                                ServerErrorAction(this, 28).apply { invoke() }
                            }
                            is TooManyRequests -> {
                                ServerErrorAction(this, 26).apply { invoke() }
                            }
                            is UnknownError -> {
                                ServerErrorAction(this, 27).apply { invoke() }
                            }
                        }
                    }
                    is InternalFailure -> Unit
                    is CircuitBreaker -> {
                        sendEvent(CircuitBreakerError)
                    }
                }
            }
        }

        // Runs on every branch, so a loaded banner row appears right away.
        updateState(resolve)
    }

    private suspend fun handleCompanyLoad(resolve: StateResolver) {
        // Runs on the dispatcher, not the interactor; on success only the company's title reaches
        // the state, through companyReducer.
        val result = dispatcher.execute { companyRepository.fetchCurrentCompany() }

        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                resolve.reduce(companyReducer((result.value as ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel).title))
            }
            is Empty -> Unit
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> {
                        // API errors here, unlike in loadWithdrawalSettings, are shown: field
                        // errors first, then a titled error, then a generic one, the same ladder
                        // handleAmountResponse uses.
                        val fields = failure.error.fields
                        if (fields != null) sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                fields.firstOrNull()?.messages?.firstOrNull()?.fromNullableString()
                                    ?: (failure.error.detail ?: "").fromNullableString()
                            )
                        )
                        else if (!failure.error.title.isNullOrEmpty() || !failure.error.detail.isNullOrEmpty()) sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    title = failure.error.title ?: "",
                                    message = failure.error.detail ?: ""
                                )
                            )
                        )
                        else sendEvent(UnknownErrorOccurred)
                    }

                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)
                    }

                    is ServerError -> {
                        when (failure.type) {
                            is SessionExpired -> CheckPermissionContinuation(this, 2).apply { invoke() }
                            is TooManyRequests -> CheckPermissionContinuation(this, 0).apply { invoke() }
                            is UnknownError -> CheckPermissionContinuation(this, 1).apply { invoke() }
                        }
                    }

                    is InternalFailure -> Unit
                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }
    }

    private suspend fun processRequisites(resolve: StateResolver) {
        // Shows the loading flag for the bank-list load; the matching hide at the end runs on
        // Success, Empty and Failure alike.
        resolve.reduce(StateReducer.showLoadingAgain)

        // The false argument differs from onRequisiteSelected, which passes true to the same task.
        val result = dispatcher.execute { BankListLoadTask(dispatcher, false)() }

        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // Only a requisite flagged isDefault is chosen; with none, selectedRequisite
                // becomes null and the amount input stays disabled.
                val requisite = (result.value as domain.Requisites).requisites.firstOrNull { it.isDefault }
                // The settings load finishes before selectedRequisite is assigned, so the state it
                // renders still shows the empty requisite row; the updateState below then shows
                // the requisite.
                if(requisite != null) fetchSettingsDelayed(requisite.id, resolve)
                selectedRequisite = requisite
                updateState(resolve)
            }
            is Empty -> Unit
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> Unit
                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        when (failure.type) {
                            is SessionExpired -> CheckPermissionContinuation(
                                this,
                                6
                            ).apply { invoke() }
                            is TooManyRequests -> CheckPermissionContinuation(
                                this,
                                4
                            ).apply { invoke() }
                            is UnknownError -> CheckPermissionContinuation(
                                this,
                                5
                            ).apply { invoke() }
                        }
                    }

                    is InternalFailure -> Unit

                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }

        resolve.reduce(StateReducer.hideLoadingAgain)
    }

    private suspend fun recalculateFee(resolve: StateResolver) {
        // Cancelled before the early return too, so a preview for a previous amount is dropped
        // even when the new amount is zero.
        amountJob?.cancel()
        amountJob = null

        // A null amount counts as zero, so clearing the input asks for no preview.
        val amountValue = amount?.value ?: BigDecimal.ZERO
        if (selectedRequisite == null || amountValue.signum() == 0) return
        resolve.reduce(StateReducer.setButtonState)

        val requisite = selectedRequisite ?: throw IllegalStateException("requisite can not be null")

        // The preview runs in a child coroutine on viewModelScope, so recalculateFee returns at
        // once and the caller's block goes on, while resolve keeps being used when the answer
        // arrives.
        amountJob = viewModelScope.launch {

            // The preview is asked with the company's current percent, which the settings gave.
            val fee = condition?.commissions?.percentValue ?: BigDecimal.ZERO
            // The work home names no account (0): the main one is meant, the preview without an account.
            val accountId = source.balanceId?.takeIf { it != 0L }
            // toLong drops the fraction: an entered 150.75 is asked for as 150, while the row
            // still shows 150.75.
            val result = interactor.execute { WithdrawalPreviewFetch(amountValue.toLong(), accountId, fee, interactor.withdrawals())() }

            AppLogger.tag("BaseOrbitViewModel")
            AppLogger.d("unwrap: result $result")
            when (result) {
                is Success<*> -> {
                    commission = result.value as CommissionModel
                    updateState(resolve)
                }
                is Empty -> Unit
                is Failure -> {
                    when (val failure = result.error) {
                        is ApiError -> {
                            // API errors are taken as amount validation errors, which can mark the
                            // input and turn the button off.
                            handleAmountResponse(resolve, failure.error)
                        }

                        is ConnectionError -> {
                            sendEvent(ConnectionFailed)
                        }

                        is ServerError -> {
                            // Inside launch, this is the coroutine scope, so the view model is
                            // named explicitly.
                            when (failure.type) {
                                is SessionExpired -> CheckPermissionContinuation(
                                    this@WithdrawalViewModel,
                                    22
                                ).apply { invoke() }

                                is TooManyRequests -> CheckPermissionContinuation(
                                    this@WithdrawalViewModel,
                                    20
                                ).apply { invoke() }

                                is UnknownError -> CheckPermissionContinuation(
                                    this@WithdrawalViewModel,
                                    21
                                ).apply { invoke() }
                            }
                        }

                        is InternalFailure -> Unit

                        is CircuitBreaker -> {
                            sendEvent(CircuitBreakerError)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every field change goes through here; the reducer reads the fields when it runs, not when it
     * is built.
     */
    private suspend fun updateState(resolve: StateResolver) {
        resolve.reduce(stateReducer())
    }

    // Returns null when the source has no id, so no settings are requested
    private suspend fun fetchSettingsDelayed(requisiteId: Long, resolve: StateResolver) = source.balanceId?.let { sourceId ->
        resolve.reduce(StateReducer.showLoadingThird)

        // The range depends on both the source and the chosen requisite, so it must be fetched
        // again whenever the requisite changes.
        // The settings of the current day: the day's limit is what they measure the withdrawn against.
        val dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
        // The window runs from today's 00:00 UTC to now in epoch seconds: at 01:00 UTC it covers
        // the last 3,600 seconds. requisiteId is not sent.
        val result = interactor.execute { WithdrawalSettingsFetch(interactor.withdrawals(), dayStart, System.currentTimeMillis() / 1000)() }

        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // The new settings bring the limits row and the percent used by the next preview.
                condition = result.value as WithdrawalCondition
                updateState(resolve)
            }
            is Empty -> Unit
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> {
                        val fields = failure.error.fields
                        if (fields != null) sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                fields.firstOrNull()?.messages?.firstOrNull()?.fromNullableString()
                                    ?: (failure.error.detail ?: "").fromNullableString()
                            )
                        )
                        else if (!failure.error.title.isNullOrEmpty() || !failure.error.detail.isNullOrEmpty()) sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    title = failure.error.title ?: "",
                                    message = failure.error.detail ?: ""
                                )
                            )
                        )
                        else sendEvent(UnknownErrorOccurred)
                    }

                    is ConnectionError -> {
                        sendEvent(ConnectionFailed)
                    }

                    is ServerError -> {
                        when (failure.type) {
                            is SessionExpired -> CheckPermissionContinuation(
                                this,
                                18
                            ).apply { invoke() }
                            is TooManyRequests -> CheckPermissionContinuation(
                                this,
                                16
                            ).apply { invoke() }
                            is UnknownError -> CheckPermissionContinuation(
                                this,
                                17
                            ).apply { invoke() }
                        }
                    }

                    is InternalFailure -> Unit

                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                }
            }
        }

        // Inside let, so the third loading flag is hidden only when it was shown, that is, when
        // the source has an id.
        resolve.reduce(StateReducer.hideLoadingThird)
    }

    /** The company's name goes to the state as it is; the rest of the state stays. */
    private fun companyReducer(name: String) = { context: Any? ->
        WithdrawalState.copy((context as SimpleContext<*>).state as WithdrawalState, null, name, null, false, 13)
    }

    /**
     * The state from the fields: the rows, and the action, which is on once the amount has its
     * commission and no amount error; the loading flag stays as the loads set it.
     */
    private fun stateReducer() = { context: Any? ->
        val state = (context as SimpleContext<*>).state as WithdrawalState
        val title = StringResource.IntResource(R.string.withdrawal_action_title)
        val button = if (commission != null && amountText == null) EnabledItem(title) else Button(title)
        WithdrawalState(items(), state.companyName, button, state.isLoading)
    }

    /**
     * The rows: the banner (when the server gives one), the balance withdrawn from, the requisite
     * the money goes to, the amount with its error or commission, and the limits.
     */
    fun items(): List<Any> {
        val rows = ArrayList<Any>()
        // The banner row leads only when the server sent a non-empty message.
        settings?.message?.takeIf { it.isNotEmpty() }?.let { rows.add(TitleItem(it.fromNullableString())) }
        // The source row is always present, with its name and formatted balance.
        rows.add(TitleItem(StringResource.IntResource(listOf(source.name, formatAmount(source.balance, true)), R.string.withdrawal_source)))
        // Names the selected requisite, or shows the empty-requisite text when none is chosen.
        rows.add(TextHintItem(selectedRequisite?.let { StringResource.IntResource(listOf(it.name), R.string.withdrawal_requisite) }
            ?: fromNullableInt(R.string.withdrawal_requisite_empty)))
        val fee = commission
        // The input is editable only with a requisite selected; its error is amountText, and its
        // hint shows the commission and the amount with commission once a preview has arrived,
        // otherwise empty text.
        rows.add(SumInputItem(
            fromNullableInt(R.string.withdrawal_amount_title),
            amount?.value?.toPlainString() ?: "",
            selectedRequisite != null,
            amountText.fromNullableString(),
            if (fee == null) "".fromNullableString()
            else StringResource.IntResource(listOf(formatAmount(fee.commission, true), formatAmount(fee.amountWithCommission, true)), R.string.withdrawal_commission),
            AmountInputAction.DONE,
        ))
        // Limits appear only after the settings load: the minimum and maximum per request and the
        // daily maximum, in that order.
        condition?.limits?.let {
            rows.add(TitleItem(StringResource.IntResource(listOf(formatAmount(it.minRequest, true), formatAmount(it.maxRequest, true), formatAmount(it.maxDay, true)), R.string.withdrawal_limits)))
        }
        return rows
    }

    /** An entered amount: its commission is dropped and asked again for the new amount. */
    fun onAmountChanged(amount: Amount) {
        // The old commission and error are cleared before the state is rebuilt, so the button
        // turns off until the new preview arrives; recalculateFee then starts that preview.
        collectFromSource(true) {
            this@WithdrawalViewModel.amount = amount
            commission = null
            amountText = null
            updateState(this)
            reduce(StateReducer.initTitle)
            recalculateFee(this)
        }
    }

    /**
     * The requisite picked in the requisites pop-up: the requisites again (the pick may be new),
     * that one selected, its settings and the amount's commission asked again.
     */
    fun onRequisiteSelected(requisiteId: Long) {
        collectFromSource(true) {
            // The list is loaded again with true; if it fails or no longer holds the id, the block
            // returns and the previous requisite, settings and commission stay.
            val result = dispatcher.execute { BankListLoadTask(dispatcher, true)() }
            val requisites = (result as? Success<*>)?.value as? domain.Requisites
            val requisite = requisites?.requisites?.firstOrNull { it.id == requisiteId } ?: return@collectFromSource
            selectedRequisite = requisite
            // The old limits and commission belong to the previous requisite, so they are cleared
            // and the rows drop them before the reload.
            condition = null
            commission = null
            updateState(this)
            // The settings finish loading before recalculateFee reads the percent, so the preview
            // uses the new one; with no source id the percent stays zero.
            fetchSettingsDelayed(requisite.id, this)
            recalculateFee(this)
        }
    }

    /** The requisite row: the requisites open (NavigatedForward). */
    fun onRequisiteClick() {
        // Sends the forward-navigation value; the requisite list opens outside this view model.
        collectFromSource(true) { emitValue(NavigatedForward.INSTANCE) }
    }
}
