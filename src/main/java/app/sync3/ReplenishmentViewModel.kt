/*
 * Runs a top-up screen that moves money into the balance it was opened for, either from another of
 * the user's balances or by card. The screen state is held in mutable fields (source, amount, fee,
 * errors, flags). Each user intent runs inside collectFromSource, changes those fields, and ends
 * with refresh, which rebuilds ReplenishmentState from them. On creation, the source, the saved
 * card and the subtitle are loaded. Confirming either transfers between balances or creates an
 * order and opens the acquiring form; that form's result is sent back by onPaymentResult. The
 * amount and the order id are kept in SavedStateHandle, so they survive recreation.
 */
package app.sync3

import payment.model.AcquiringPaymentDataModel as AcquiringParams
import app.mapping.PushSdkAdapter
import replenishment.analytics.ReplenishmentFailureTracker
import androidx.lifecycle.SavedStateHandle
import app.model.ApiErrorModel as ApiErrorBody
import app.settings.NavigatorHolder
import app.company.model.ChannelViewModel
import app.company.model.AddressDraft as ErrorMessage
import ui.items.DisabledItem
import app.identity2.ApiGateway as CardRepository
import app.identity2.ApiGateway as ErrorMapper
import config.ConfigBuilder
import kotlinx.coroutines.flow.StateFlow as StateNavigator
import containers.createNavigator
import errors.ConnectionFailed as ConnectionErrorEvent
import errors.UnknownErrorOccurred as GenericErrorEvent
import errors.SomeErrorOccurred as MessageErrorEvent
import errors.UnknownErrorOccurred as UnexpectedErrorEvent
import errors.ValidationErrorOccurred as ValidationErrorEvent
import cj.EventFlow
import cj.EventFlows
import formatting.formatAmount
import app.identity2.ApiGateway
import java.math.BigDecimal
import timber.log.Timber as Logger
import app.error.ApiError
import app.error.SessionExpired as AuthErrorType
import app.error.CircuitBreaker as CancelledError
import app.error.TooManyRequests as ClientErrorType
import app.error.ConnectionError
import app.error.ServerError as HttpError
import app.error.UnknownError as ServerErrorType
import app.error.InternalFailure as UnexpectedError
import replenishment.orZero
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource as PaymentSource
import profile.ProfileData
import app.common.error.ErrorResult as RequestError
import app.common.result.Result as RequestResult
import app.common.result.Failure as ResultFailure
import app.common.result.Success as ResultSuccess
import replenishment.ReplenishmentRouter
import ru.selvotec.R
import ru.selvotec.component.amount_input.model.Amount
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_domain.model.ApiErrorModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResource.IntResource as stringRes
import ru.selvotec.core_utils.fromNullableString as textRes
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import intents.IntentSyntax as IntentScope
import replenishment.SavedStateProperty
import syntax.postSideEffect
import syntax.reduce
import kotlinx.coroutines.Job as TaskGroup
import kotlinx.coroutines.Job as TaskHandle
import app.auth.AuthMappers
import replenishment.calculateAmount
import replenishment.createOrder
import replenishment.fetchBalances
import replenishment.fetchCardReplenishmentAvailable
import replenishment.fetchDescription
import replenishment.fetchLimits
import replenishment.transfer
import replenishment.fetchTerminal
import replenishment.getSelectedCard
import replenishment.updatePaymentStatus
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ui.items.SumInputItem
import ui.items.TitleItem
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import ru.selvotec.component.amount_input.model.AmountInputAction
import app.context.SimpleContext
import app.payment3.collectFromSource
import ui.items.EnabledItem

/**
 * Each interactor is called through its own execute, and the result is matched on ResultSuccess
 * and ResultFailure. Every failure goes to handleError, except fee failures, which become
 * amountError.
 */
class ReplenishmentViewModel(
    savedStateHandle: SavedStateHandle,
    val balancesInteractor: ApiGateway,
    val limitsInteractor: ApiGateway,
    val feeInteractor: ApiGateway,
    val replenishInteractor: ApiGateway,
    cardRepository: ErrorMapper,
    val paymentSettings: ConfigBuilder,
    val router: ReplenishmentRouter,
    val replenishmentAnalytics: ReplenishmentFailureTracker,
    val sourceMapper: PushSdkAdapter,
) : ChannelViewModel(), NavigatorHolder {

    val cardRepository: CardRepository = cardRepository

    /**
     * Set by loadCard. Its id goes into the acquiring parameters when a card payment starts.
     */
    var selectedCard: ProfileData? = null
    /**
     * Any non-null value disables the action button in refresh. It is cleared when the amount
     * changes or a new source is picked.
     */
    var amountError: StringResource? = null
    /**
     * The button is only enabled when this is non-null, and onActionClick returns at once while it
     * is null. Every path that sets it needs an amount, so a confirmation always finds one.
     */
    var fee: BigDecimal? = null
    /**
     * Kept true while a fee request is running, so the button stays disabled until the answer
     * arrives.
     */
    var isFeeLoading = false

    /** Counts the fee requests: only the latest one's answer ends the loading. */
    private var feeRequest = 0
    /**
     * Stays null until selectSource or onSourceSelected assigns it. Balance or BankCard decides
     * both how the fee is checked and how the payment is confirmed.
     */
    var source: PaymentSource? = null
    /**
     * Filled by loadLimits whenever the source is a balance.
     */
    var limits: LimitsModel? = null
    var pendingTask: TaskHandle? = null
    var taskGroup: TaskGroup? = null
    /**
     * Becomes true after a success and is never reset here. From then on the amount input is
     * locked, and onActionClick returns early.
     */
    var isSubmitting = false

    /** Set while a confirmation's requests are running: a tap meanwhile is ignored. */
    private var isConfirming = false

    /** Whether cards may pay (the terminal's answer): the sources sheet offers the card then. */
    var isAcquiringAvailable = false

    /**
     * The state starts with no rows, a disabled button and no submission in progress. onCreate
     * runs the three loads in order, and each one refreshes the state on success.
     */
    override val navigator: StateNavigator<*> = createNavigator(
        ReplenishmentState(emptyList<Any>(), DisabledItem(stringRes(R.string.replenishment_action_title)), false),
        onCreate = {
            selectSource(this)
            loadCard(this)
            loadSubtitle(this)
        },
    )

    /**
     * The screen cannot work without a target, so a missing "targetBalance" argument throws
     * instead of defaulting.
     */
    val targetBalance: BalanceModel = savedStateHandle.get<BalanceModel>("targetBalance")
        ?: throw NoSuchElementException("Key targetBalance is missing")

    /**
     * Kept in saved state so an entered amount survives process recreation. Only onAmountChanged
     * writes it.
     */
    var amount: Amount? by SavedStateProperty(savedStateHandle, null)
        private set

    val events: EventFlow = EventFlows.create(0, null, 7)

    /**
     * Saved so that a payment result arriving after recreation still finds its order. It is set
     * before the form opens and cleared once the status has been sent.
     */
    private var orderId: String? by SavedStateProperty(savedStateHandle, null)

    /**
     * Holds the card's email, or an empty string when there is no card. It is passed to the
     * acquiring form as the card label.
     */
    var cardLabel = ""
    /**
     * Filled by loadSubtitle and shown as the first row.
     */
    var subtitle = ""

    /**
     * Only valid for a balance source. A null source throws, so callers reach it only after
     * checking that the source is a Balance.
     */
    val sourceBalance: BalanceModel
        get() = (source as ReplenishmentSource.Balance?)?.balance
            ?: throw IllegalStateException("sourceBalance can not be null")

    /**
     * Records a success: it locks the screen, sends the analytics event, and posts an info message
     * whose title carries the formatted amount and whose body is the given message.
     */
    suspend fun onReplenishmentSucceeded(
        syntax: IntentScope,
        paymentSource: PaymentSource,
        amount: BigDecimal,
        message: StringResource,
    ) {
        // Set before the message is posted, so later taps and edits are ignored while the result
        // is shown.
        isSubmitting = true
        val analyticsSource = sourceMapper.map(paymentSource)
        val amountValue = amount.toDouble()
        // The analytics parameter needs the source mapped twice: first by sourceMapper, then by
        // AuthMappers.
        val statistSource = AuthMappers.toReplenishmentSource(analyticsSource)
        val analyticsEvents = replenishmentAnalytics.eventSender
        val event = analyticsEvents.createEvent("replenishment.replenish.succeeded", null)
        analyticsEvents.addParameter(event, "__project", "jumptaxi.feature.replenishment")
        analyticsEvents.addParameter(event, "source", statistSource.value)
        analyticsEvents.addParameter(event, "amount", amountValue)
        analyticsEvents.addParameter(event, "__version", 2)
        analyticsEvents.addParameter(event, "__codegen_version", "0.0.1")
        analyticsEvents.eventConsumer(event)
        val title = stringRes(R.string.replenishment_title)
        val resultTitle = StringResource.IntResource(
            listOf(formatAmount(amount, true)),
            R.string.replenishment_success_result_message_title,
        )
        val buttonText = stringRes(R.string.core_got_it)
        val model = InfoMessageModel(
            IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark),
            R.attr.colorOnBackground9,
            title,
            resultTitle,
            message,
            buttonText,
            false,
        )
        // The screen closes only when the message is dismissed, through onInfoMessageClosed.
        syntax.postSideEffect(NavigatedToInfoMessage(model))
    }

    /**
     * Throws without an amount. onActionClick calls it only when a fee is set, and a fee exists
     * only once an amount was entered.
     */
    suspend fun confirmReplenishment(syntax: IntentScope) {
        val value = amount?.value ?: throw IllegalStateException("amount can not be null")
        // A balance source moves the money between the user's own balances, and the server's
        // message goes on the result; the card pays through the acquiring form below.
        val from = source
        if (from is PaymentSource.Balance) {
            // A balance-to-balance transfer completes in one request, and the server's reply text
            // becomes the body of the success message.
            val transferResult = feeInteractor.execute { feeInteractor.transfer(from.balance.id, targetBalance.id, value) }
            logResult(transferResult)
            when (transferResult) {
                is ResultSuccess -> onReplenishmentSucceeded(syntax, from, value, textRes(transferResult.value))
                is ResultFailure -> handleError(transferResult.error)
                else -> Unit
            }
            // Returning here keeps a balance source from also starting the card flow below.
            return
        }
        // The card flow runs in sequence: fetch the terminal, create an order for the target
        // balance, then hand the terminal keys and the order to the acquiring form. A failure at
        // either step stops the flow and shows the error.
        val terminalResult = replenishInteractor.execute { replenishInteractor.fetchTerminal(false) }
        logResult(terminalResult)
        when (terminalResult) {
            is ResultSuccess -> {
                val terminal = terminalResult.value
                val terminalId = terminal.terminalId
                val balanceId = targetBalance.id
                val orderResult = replenishInteractor.execute {
                    replenishInteractor.createOrder(terminalId, balanceId)
                }
                logResult(orderResult)
                when (orderResult) {
                    is ResultSuccess -> {
                        val order = orderResult.value
                        // Stored before the side effect is posted, so onPaymentResult can report
                        // the status for this order.
                        orderId = order.orderId
                        val params = AcquiringParams(
                            order.orderId,
                            selectedCard?.id.toString(),
                            cardLabel,
                            value,
                            terminal.terminalKey,
                            terminal.publicKey,
                        )
                        syntax.postSideEffect(NavigatedToTinkoffAcquiring(params))
                    }
                    is ResultFailure -> handleError(orderResult.error)
                    else -> Unit
                }
            }
            is ResultFailure -> handleError(terminalResult.error)
            else -> Unit
        }
    }

    /**
     * Loads the note shown above the sides. A failure leaves the previous subtitle in place.
     */
    suspend fun loadSubtitle(syntax: IntentScope) {
        val result = replenishInteractor.execute { replenishInteractor.fetchDescription() }
        logResult(result)
        when (result) {
            is ResultSuccess -> {
                subtitle = result.value
                refresh(syntax)
            }
            is ResultFailure -> handleError(result.error)
            else -> Unit
        }
    }

    /**
     * A successful answer with no card leaves the label empty, while the state still refreshes.
     */
    suspend fun loadCard(syntax: IntentScope) {
        val result = cardRepository.getSelectedCard()
        logResult(result)
        when (result) {
            is ResultSuccess -> {
                val card = result.value
                selectedCard = card
                cardLabel = card?.email ?: ""
                refresh(syntax)
            }
            is ResultFailure -> handleError(result.error)
            else -> Unit
        }
    }

    /**
     * Picks the first source. If card top-up is available, the card becomes the source; otherwise
     * it is the first balance other than the target, whose limits are then loaded. With no such
     * balance, the source stays null and the source row is empty.
     */
    suspend fun selectSource(syntax: IntentScope) {
        val cardResult = replenishInteractor.execute {
            replenishInteractor.fetchCardReplenishmentAvailable(false)
        }
        logResult(cardResult)
        when (cardResult) {
            is ResultSuccess -> {
                // Stored so the sources sheet, opened from onSideClick, knows whether to offer the
                // card.
                isAcquiringAvailable = cardResult.value
                if (cardResult.value) {
                    source = ReplenishmentSource.BankCard
                } else {
                    val balancesResult = balancesInteractor.execute { balancesInteractor.fetchBalances() }
                    logResult(balancesResult)
                    when (balancesResult) {
                        is ResultSuccess -> {
                            // The source is the first balance other than the one being replenished.
                            val balance = balancesResult.value.firstOrNull { it.id != targetBalance.id }
                            if (balance != null) {
                                source = ReplenishmentSource.Balance(balance)
                                loadLimits(syntax)
                            }
                        }
                        is ResultFailure -> handleError(balancesResult.error)
                        else -> Unit
                    }
                }
            }
            is ResultFailure -> {
                // If the card check fails, the method returns before refresh, so the screen keeps
                // its previous rows. A failure while fetching balances still reaches the refresh
                // below.
                handleError(cardResult.error)
                return
            }
            else -> return
        }
        refresh(syntax)
    }

    /**
     * Validation may start a fee request. The final refresh then shows its outcome even when the
     * source is null and nothing was validated.
     */
    suspend fun recalculate(syntax: IntentScope) {
        validateAmount(syntax)
        refresh(syntax)
    }

    /**
     * Returns the first message attached to the amount field. It is null when there are no field
     * errors or none for the amount, and the caller then falls back to the error's detail.
     */
    fun extractAmountError(body: ApiErrorBody): String? =
        body.fields
            ?.firstOrNull { it.name == ApiErrorModel.ValidationErrorFieldModel.Name.AMOUNT.value }
            ?.messages
            ?.firstOrNull()

    /**
     * For a balance, the server computes the fee. For a card, the check is local against 110. For
     * example, 50 sets the minimum error and leaves fee null, 0 sets no error but keeps the button
     * disabled, and 150 clears the error and sets fee to 150, which enables the button.
     */
    suspend fun validateAmount(syntax: IntentScope) {
        when (source) {
            is ReplenishmentSource.Balance -> loadFee(syntax)
            is ReplenishmentSource.BankCard -> {
                val value = amount?.value.orZero()
                fee = if (value >= BigDecimal(110)) value else null
                val minAmountError = StringResource.IntResource(
                    listOf(formatAmount(BigDecimal(110), true)),
                    R.string.replenishment_amount_limits_min_error,
                )
                amountError = if (value > BigDecimal.ZERO && value < BigDecimal(110)) minAmountError else null
                refresh(syntax)
            }
            else -> Unit
        }
    }

    /**
     * Requests the fee for moving the entered amount from the source balance to the target. An API
     * error becomes amountError under the input, while any other failure goes through handleError.
     */
    suspend fun loadFee(syntax: IntentScope) {
        // With no amount entered, the fee is cleared and the loading flag is left untouched.
        val value = amount?.value ?: run { fee = null; return }
        isFeeLoading = true
        // Worked example: amount 100 sends request 1, then 200 sends request 2. If request 1
        // answers first, its amount no longer matches and it is dropped, and because 1 differs
        // from 2 the loading flag stays on.
        val request = ++feeRequest
        // This refresh shows the disabled button while the request is running.
        refresh(syntax)
        // A zero amount skips the request but still clears the loading flag below, and `fee` is
        // cleared.
        if (value > BigDecimal.ZERO) {
            // Safe to read because validateAmount calls loadFee only for a balance source.
            val sourceId = sourceBalance.id
            val targetId = targetBalance.id
            val result = feeInteractor.execute { feeInteractor.calculateAmount(sourceId, targetId, value) }
            logResult(result)
            // Fee requests of intents run at once: an answer for an amount or source since replaced is dropped,
            // or it would override the current one (6000 refused after 100 was entered left 100 refused).
            if (amount?.value == value && (source as? ReplenishmentSource.Balance)?.balance?.id == sourceId) when (result) {
                is ResultSuccess -> fee = result.value
                is ResultFailure -> when (val error = result.error) {
                    is ApiError -> amountError = textRes(extractAmountError(error.error) ?: error.error.detail)
                    else -> handleError(error)
                }
                else -> Unit
            }
        } else fee = null
        // An older request's answer leaves the flag to the newer one, which is still running.
        if (request == feeRequest) isFeeLoading = false
        refresh(syntax)
    }

    /**
     * Loads the limits of the current source balance. The source must be a Balance here, otherwise
     * sourceBalance throws.
     */
    suspend fun loadLimits(syntax: IntentScope) {
        val balance = sourceBalance
        val result = limitsInteractor.execute { limitsInteractor.fetchLimits(balance.id) }
        logResult(result)
        when (result) {
            is ResultSuccess -> {
                limits = result.value
                refresh(syntax)
            }
            is ResultFailure -> handleError(result.error)
            else -> Unit
        }
    }

    /**
     * The button is enabled only when no fee is loading, no amount error is set and a fee is
     * known. Any missing condition disables it, while its text stays the same.
     */
    suspend fun refresh(syntax: IntentScope) {
        syntax.reduce { context: Any? ->
            (context as SimpleContext<*>).state as ReplenishmentState
            val actionText = stringRes(R.string.replenishment_action_title)
            val isActionAvailable = !isFeeLoading && amountError == null && fee != null
            ReplenishmentState(items(), if (isActionAvailable) EnabledItem(actionText) else DisabledItem(actionText), isSubmitting)
        }
    }

    /**
     * Logs every result at debug level under a fixed tag, whatever its outcome.
     */
    private fun logResult(result: RequestResult<*>) {
        Logger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    }

    /**
     * Turns a failure into a screen event. Auth, server and rate HTTP types go to their inherited
     * handlers; cancellations and unmatched types show nothing.
     */
    private fun handleError(error: RequestError) {
        when (error) {
            is ApiError -> showApiError(error.error)
            is ConnectionError -> showError(ConnectionErrorEvent)
            is HttpError -> when (error.type) {
                is AuthErrorType -> onSessionExpired()
                is ServerErrorType -> onUnknownServerError()
                is ClientErrorType -> onTooManyRequests()
                else -> Unit
            }
            is CancelledError -> Unit
            is UnexpectedError -> showError(UnexpectedErrorEvent)
            else -> Unit
        }
    }

    /**
     * Field errors take priority: the first message of the first field is shown, falling back to
     * the detail and then to empty text. Without fields, a title or message produces a message
     * event; if both are empty, the generic error is shown.
     */
    private fun showApiError(body: ApiErrorBody) {
        val fields = body.fields
        val message = body.detail
        if (fields != null) {
            val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
            showError(ValidationErrorEvent(fields, textRes(text)))
            return
        }
        val title = body.title
        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            showError(MessageErrorEvent(ErrorMessage(title ?: "", message ?: "")))
        } else {
            showError(GenericErrorEvent)
        }
    }

    /** The rows: the note on where the money goes, the two sides, then the amount with its error or fee. */
    fun items(): List<Any> = listOf(
        TitleItem(textRes(subtitle)),
        ReplenishmentSideItem(
            ReplenishmentSideItem.Side.SOURCE,
            stringRes(R.string.replenishment_source_title),
            when (val from = source) {
                is PaymentSource.Balance -> textRes(from.balance.title)
                is PaymentSource.BankCard -> stringRes(R.string.replenishment_source_card)
                null -> textRes(null)
            },
        ),
        ReplenishmentSideItem(ReplenishmentSideItem.Side.TARGET, stringRes(R.string.replenishment_target_title), textRes(targetBalance.title)),
        SumInputItem(
            stringRes(R.string.replenishment_title),
            amount?.formattedValue ?: "",
            !isSubmitting,
            amountError ?: textRes(null),
            textRes(fee?.let { formatAmount(it, true) }),
            AmountInputAction.DONE,
        ),
    )

    /**
     * Clears the old error before recalculating, so an error for a previous amount cannot keep the
     * button disabled.
     */
    fun onAmountChanged(amount: Amount) {
        collectFromSource(true) {
            this@ReplenishmentViewModel.amount = amount
            amountError = null
            recalculate(this)
        }
    }

    /** Only the source can change: the target is the balance that the screen was opened for. */
    fun onSideClick(side: ReplenishmentSideItem.Side) {
        // Taps on the target row are ignored.
        if (side != ReplenishmentSideItem.Side.SOURCE) return
        collectFromSource(true) {
            // Passes whether card top-up is available, so the sheet can include the card.
            postSideEffect(NavigatedToReplenishmentSources(targetBalance.id, isAcquiringAvailable))
        }
    }

    fun onItemActionClick(item: Any) = onActionClick()

    /** The top-up: with an amount that passed the checks, the order is made and the payment form opens. */
    fun onActionClick() {
        collectFromSource(true) {
            // The isConfirming check blocks a second tap while the first confirmation's requests
            // are still running.
            if (fee == null || isSubmitting || isConfirming) return@collectFromSource
            isConfirming = true
            // The finally block releases the flag even when confirmReplenishment throws, for
            // example with no amount, so later taps still work.
            try {
                confirmReplenishment(this)
            } finally {
                isConfirming = false
            }
        }
    }

    /**
     * The sources sheet's pick becomes the source: its fee is worked out again for the amount
     * entered (a balance's limits are loaded first), as the fee and its error belong to the source.
     */
    fun onSourceSelected(picked: PaymentSource) {
        collectFromSource(true) {
            source = picked
            // Clearing fee and error first disables the button until the new source's fee is
            // known.
            fee = null
            amountError = null
            // Limits load before recalculation, so they belong to the newly picked balance.
            if (picked is PaymentSource.Balance) loadLimits(this)
            recalculate(this)
        }
    }

    fun onInfoMessageClosed() {
        // Dismissing the success message closes the screen.
        collectFromSource(true) { postSideEffect(NavigatedBack.INSTANCE) }
    }

    fun onCloseClick() {
        collectFromSource(true) { postSideEffect(NavigatedBack.INSTANCE) }
    }

    /** The payment form's outcome: the server learns the order's status; a confirmed one is a top-up. */
    fun onPaymentResult(status: ResponseStatus) {
        collectFromSource(true) {
            // Without a saved order, source and amount, the status is not sent and nothing is
            // shown.
            val order = orderId ?: return@collectFromSource
            val paidSource = source ?: return@collectFromSource
            val value = amount?.value ?: return@collectFromSource
            val result = replenishInteractor.execute { replenishInteractor.updatePaymentStatus(order, status.name) }
            logResult(result)
            // Cleared whatever the outcome, so a repeated result for the same order stops at the
            // guard above.
            orderId = null
            when {
                // A failed status update is shown as an error, even if the form reported the
                // payment as confirmed.
                result is ResultFailure -> handleError(result.error)
                // CONFIRMED and AUTHORIZED count as paid and show success with no body text. Any
                // other status is tracked as a failure along with its name.
                status == ResponseStatus.CONFIRMED || status == ResponseStatus.AUTHORIZED ->
                    onReplenishmentSucceeded(this, paidSource, value, textRes(null))
                else -> replenishmentAnalytics.trackFailure(sourceMapper.map(paidSource), value.toDouble(), status.name)
            }
        }
    }
}
