/*
 * Runs the PIN creation screen, where a four-digit PIN is typed twice and a matching second entry
 * is verified before the user is routed onward. Each screen event from emitEvent runs as an Orbit
 * intent that rewrites PinCreateState and posts navigation or error side effects. After
 * verification, the default company selection picks the route: the agreements check, the company
 * list or the auth screen. Every repository result passes through unwrap, which logs it and sends
 * any failure to handleFailure, where error types become events passed to sendEvent. The first PIN
 * entry is held in pinCode across intents.
 */
package app.auth.pincreate

import agreements.AgreementsInteractor
import analytics6.AuthorizationAnalytics as AuthAnalytics
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.company.settings.EmptySelection
import app.company.settings.SelectedSelection
import app.company.settings.UnselectedSelection
import app.common.error.ErrorResult as AppError
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import logging.AppLogger
import app.model.ApiErrorModel
import companies.CompanyStore as PinInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax as StateResolver
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect as emitValue
import org.orbitmvi.orbit.syntax.simple.reduce as stateString
import org.orbitmvi.orbit.viewmodel.container
import pin.SecurityRepository as AuthInteractor
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SessionExpiredOccurred
import errors.SomeErrorOccurred
import errors.TooManyRequestsOccurred
import errors.UnknownErrorOccurred
import errors.UnknownServerErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString

class PinCreateViewModel(
    private val authInteractor: AuthInteractor,
    private val pinInteractor: PinInteractor,
    private val companyInteractor: AgreementsInteractor,
    private val authAnalytics: AuthAnalytics,
) : ChannelViewModel(), ContainerHost<PinCreateState, ConfigLoader> {

    /**
     * The initial state has the title and subtitle resources, an empty pin and a false flag;
     * changePin later sets that flag to pin.isNotEmpty().
     */
    override val container: Container<PinCreateState, ConfigLoader> = container(
        PinCreateState(
            StringResource.IntResource(R.string.pin_create_title),
            StringResource.IntResource(R.string.pin_subtitle),
            "",
            false,
        )
    )

    /**
     * Empty means the first entry is still expected. It is set by a full first entry and cleared
     * only on a mismatch, so it stays set after a successful or failed verification.
     */
    var pinCode: String = ""

    /** What the screen sends: each change of the PIN, the chosen company, the accepted company terms. */
    fun emitEvent(event: PinCreateContract.Event) = intent {
        // AcceptCallaVo goes straight to the main screen without checking agreements again.
        when (event) {
            is PinCreateContract.Event.ChangePin -> changePin(this, event.pin)
            is PinCreateContract.Event.SetCompany -> loadCompany(this)
            is PinCreateContract.Event.AcceptCallaVo -> emitValue(NavigatedToMain.INSTANCE)
        }
    }

    /**
     * A new PIN is entered twice: the first four digits are kept and the screen asks for them
     * again; a repeat that matches is kept as the PIN, one that differs is refused.
     */
    private suspend fun changePin(builder: StateResolver<PinCreateState, ConfigLoader>, pin: String) {
        // Every change updates the shown pin, so a partial entry such as "12" gives pin "12" and
        // flag true. Only an entry of exactly PIN_LENGTH digits goes further.
        builder.stateString { PinCreateState(state.title, state.subtitle, pin, pin.isNotEmpty()) }
        if (pin.length != PIN_LENGTH) return
        when {
            // If 1234 is entered first, it is stored here; a later 1234 goes to verifyCode, and
            // 1243 goes to submitPin.
            pinCode.isEmpty() -> {
                pinCode = pin
                // The pin lives only in pinCode now, while the state is handed to the repeat
                // reducer.
                builder.stateString { PinCreateRepeatReducer.INSTANCE(this) as PinCreateState }
            }
            pin == pinCode -> verifyCode(builder, pin)
            else -> submitPin(builder)
        }
    }

    /**
     * Handles a repeat that differs from the stored first entry: it logs the confirmation as
     * incorrect and posts ShowPinError.
     */
    private suspend fun submitPin(builder: StateResolver<PinCreateState, ConfigLoader>) {
        authAnalytics.logPinConfirmationCodeEntered(isCorrect = false)
        builder.emitValue(ShowPinError.INSTANCE)
        // Both the field and the state pin are cleared, and the screen is back at the first entry.
        pinCode = ""
        builder.stateString { PinCreateInitialReducer.INSTANCE(this) as PinCreateState }
    }

    private suspend fun verifyCode(builder: StateResolver<PinCreateState, ConfigLoader>, code: String) {
        authAnalytics.logPinConfirmationCodeEntered(isCorrect = true)
        // Navigation starts only when verification succeeds. On failure pinCode keeps the first
        // entry, so the next full entry is compared with it again.
        authInteractor.verifyPinCode(code)
            .unwrap(
                onSuccess = { handleNavigation(builder) },
                onFailure = ::handleFailure,
            )
    }

    private suspend fun loadCompany(builder: StateResolver<PinCreateState, ConfigLoader>) {
        // With every term and agreement signed it goes to the main screen; otherwise the current company is fetched
        // for the terms screen.
        companyInteractor.checkAllAgreementsAccepted()
            .unwrap(
                onSuccess = { isCompleted ->
                    if (isCompleted) {
                        builder.emitValue(NavigatedToMain.INSTANCE)
                    } else {
                        // This nested fetch reports its own failure through handleFailure as well.
                        pinInteractor.fetchCurrentCompany()
                            .unwrap(
                                onSuccess = { company ->
                                    builder.emitValue(NavigatedToCallaVo(company))
                                },
                                onFailure = ::handleFailure,
                            )
                    }
                },
                onFailure = ::handleFailure,
            )
    }

    /**
     * After a verified PIN, a selected default company leads to the agreements check, an
     * unselected one to the company list, and an empty selection to the auth state check.
     */
    private suspend fun handleNavigation(builder: StateResolver<PinCreateState, ConfigLoader>) {
        pinInteractor.selectDefaultCompany()
            .unwrap(
                onSuccess = { selection ->
                    when (selection) {
                        is SelectedSelection -> {
                            loadCompany(builder)
                        }

                        is UnselectedSelection -> {
                            builder.emitValue(NavigatedToCompanies.INSTANCE)
                        }

                        is EmptySelection -> {
                            // The value returned by getAuthState is not read; any success leads to
                            // the auth screen.
                            checkAuthState(builder)
                        }
                    }
                },
                onFailure = ::handleFailure,
            )
    }

    private suspend fun checkAuthState(builder: StateResolver<PinCreateState, ConfigLoader>) {
        authInteractor.getAuthState()
            .unwrap(
                onSuccess = {
                    builder.emitValue(NavigatedToAuth.INSTANCE)
                },
                onFailure = ::handleFailure,
            )
    }

    // Logs the result, then passes its value or error on; an empty result is ignored.
    private inline fun <T> Result<T>.unwrap(
        onSuccess: (T) -> Unit,
        onFailure: (AppError) -> Unit,
    ) {
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $this")
        // An Empty result calls neither callback, so the flow stops with no navigation and no
        // error shown.
        when (this) {
            is Success -> @Suppress("UNCHECKED_CAST") onSuccess(value as T)
            is Empty -> Unit
            is Failure -> onFailure(error)
        }
    }

    /**
     * Turns an error into one screen event. A ServerError of any other type returns without
     * sending, and InternalFailure and unknown kinds are dropped.
     */
    private fun handleFailure(appError: AppError) {
        when (appError) {
            is ApiError -> handleApiError(appError.error)
            is ConnectionError -> sendEvent(ConnectionFailed)
            is CircuitBreaker -> sendEvent(CircuitBreakerError)
            is ServerError -> sendEvent(
                when (appError.type) {
                    is TooManyRequests -> TooManyRequestsOccurred
                    is SessionExpired -> SessionExpiredOccurred
                    is UnknownError -> UnknownServerErrorOccurred
                    else -> return
                }
            )
            is InternalFailure -> { }
            else -> { }
        }
    }

    /**
     * When field errors are present, the message comes from the first message of the first field,
     * then the detail, then an empty string. For example, fields [{messages: ["Too short"]}] with
     * detail "Bad" gives "Too short". An empty fields list still sends ValidationErrorOccurred,
     * using the detail.
     */
    private fun handleApiError(model: ApiErrorModel) {
        val fields = model.fields
        val detail = model.detail
        if (fields != null) {
            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
            sendEvent(
                ValidationErrorOccurred(
                    fields,
                    message.fromNullableString(),
                )
            )
        } else {
            val title = model.title
            // If only one of title or detail is present, the other is passed as an empty string.
            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                sendEvent(SomeErrorOccurred(AddressDraft(title.orEmpty(), detail.orEmpty())))
            } else {
                sendEvent(UnknownErrorOccurred)
            }
        }
    }

    private companion object {
        /**
         * changePin acts only on entries of exactly this length.
         */
        const val PIN_LENGTH = 4
    }
}
