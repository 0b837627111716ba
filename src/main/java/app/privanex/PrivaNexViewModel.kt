/*
 * Drives a card-attach screen by turning incoming events into either screen state or one-shot
 * effects. Arguments are read once from the saved state when the view model is built. The rest of
 * the work runs in the view model scope: attaching, the permission check, location handling and
 * challenge progress. Screen state sits in uiState, which holds the status panel data, while
 * effects carries transient events such as errors; each is exposed read-only. The showError
 * argument decides whether a failure becomes an on-screen status with a button or an ErrorEvent
 * effect.
 */
package app.privanex

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.Serializable
import navigation.PrivaNexArgs
import paymentstatus.PaymentStatusViewData
import retry.createButtonListener
import ru.selvotec.R
import ru.tinkoff.acquiring.sdk.models.options.screen.AttachCardOptions
import ru.tinkoff.acquiring.sdk.models.result.CardResult
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewData
import ru.tinkoff.acquiring.sdk.ui.delegate.AppBaseChallengeResult

internal class PrivaNexViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Evaluated during construction, so a missing or null privaNexOptions fails creation of the
     * view model with IllegalArgumentException.
     */
    val args: PrivaNexArgs = run {
        if (!savedStateHandle.contains("privaNexOptions")) {
            throw IllegalArgumentException(
                "Required argument \"privaNexOptions\" is missing and does not have an android:defaultValue"
            )
        }
        if (!Parcelable::class.java.isAssignableFrom(AttachCardOptions::class.java) &&
            !Serializable::class.java.isAssignableFrom(AttachCardOptions::class.java)
        ) {
            throw UnsupportedOperationException(
                AttachCardOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val options = savedStateHandle.get<AttachCardOptions>("privaNexOptions")
            ?: throw IllegalArgumentException(
                "Argument \"privaNexOptions\" is marked as non-null but was passed a null value"
            )
        // showError is optional and defaults to false when absent, but a stored null value throws.
        val showError = if (savedStateHandle.contains("showError")) {
            savedStateHandle.get<Boolean>("showError")
                ?: throw IllegalArgumentException(
                    "Argument \"showError\" of type boolean does not support null values"
                )
        } else {
            false
        }
        PrivaNexArgs(options, showError)
    }

    private val options: AttachCardOptions = args.options

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted while nothing collects is lost.
     */
    private val effects = MutableSharedFlow<Any>()
    val effectsFlow: SharedFlow<Any> = effects.asSharedFlow()

    private val uiState = MutableStateFlow(ScreenState(null))
    val uiStateFlow: StateFlow<ScreenState> = uiState

    /**
     * Guards the ConfigLoader branch so that checkPermission is launched at most once per view
     * model instance.
     */
    private var started = true

    /**
     * Each branch either launches coroutine work, updates uiState directly or emits an effect;
     * handleEvent itself returns without waiting for launched work.
     */
    fun handleEvent(event: SyncWorker) {
        when (event) {
            is TransactionSearchEvent -> onCardResult(event.result)
            ResendEvent -> startAttach()
            is ChallengeEvent -> viewModelScope.launch {
                effects.emit(ErrorEvent(event.message, event.error))
            }

            is ThrowableEvent -> showError(event.error)
            ButtonClickListener -> startAttach()
            is SendTokenContinuation -> onCardResult(event.result as CardResult)
            is LocationDataEvent -> viewModelScope.launch {
                handleLocationData(event)
            }
            ConfigLoader -> {
                if (started) {
                    started = false
                    viewModelScope.launch {
                        checkPermission()
                    }
                }
            }

            is ChallengeResultEvent -> {
                // Loading and TimeOut do nothing here, and Cancelled restarts the attach flow
                // rather than reporting an error.
                when (val result = event.result) {
                    AppBaseChallengeResult.Cancelled -> startAttach()
                    is AppBaseChallengeResult.Error -> showError(result.a)
                    AppBaseChallengeResult.Loading -> {}
                    is AppBaseChallengeResult.ProtocolError -> showError(result.a)
                    is AppBaseChallengeResult.RuntimeError -> showError(result.a)
                    is AppBaseChallengeResult.Success -> onCardResult((event.transactionSearch))
                    is AppBaseChallengeResult.TimeOut -> {}
                }
            }

            is MessageState -> uiState.update {
                it.copy(
                    paymentStatusViewData = PaymentStatusViewData(
                        type = StatusViewData.Type.PAYMENT_TIMEOUT,
                        titleRes = null,
                        descriptionRes = R.string.acq_commonsheet_timeout_failed_title,
                        primaryButtonText = R.string.acq_commonsheet_payment_failed_primary_button_retry,
                        primaryButtonClickListener = createButtonListener { handleEvent(event) }(event.resultStatus)
                    )
                )
            }
        }
    }

    private fun showError(e: Throwable) {
        if (args.showError) {
            // resetTextGroup runs in its own coroutine and is not awaited, so the status update
            // below can happen before it finishes.
            viewModelScope.launch { resetTextGroup() }
            val data = PaymentStatusViewData(
                type = StatusViewData.Type.ERROR,
                titleRes = R.string.acq_attach_card_error,
                descriptionRes = R.string.acq_generic_stub_description,
                primaryButtonText = R.string.acq_generic_alert_access,
                primaryButtonClickListener = { handleEvent(ThrowableEvent(e)) }
            )
            uiState.update { it.copy(paymentStatusViewData = data) }
        } else {
            // The error effect has a null message, unlike ChallengeEvent, which passes its own
            // message.
            viewModelScope.launch { effects.emit(ErrorEvent(null, e)) }
        }
    }

    private fun startAttach() {
        // privaNex runs on the main dispatcher regardless of the scope's default.
        viewModelScope.launch(Dispatchers.Main) {
            privaNex()
        }
    }

    private fun onCardResult(result: CardResult) {
        // Each result starts a separate coroutine, so several results in a row can show progress
        // concurrently.
        viewModelScope.launch {
            showChallengeProgress(result)
        }
    }

}
