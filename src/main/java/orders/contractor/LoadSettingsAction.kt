/*
 * Fetches the saved contractor settings, copies them into ContractorSettingsViewModel and asks the
 * screen to redraw. It runs from the view model's navigator onCreate hook. That makes it the step
 * that sets state to non-null and seeds the selection that later actions edit and loadSettings
 * sends. Failures map to the same events and server-error callbacks as in loadSettings, and no
 * outcome other than Success changes the view model.
 */
package orders.contractor

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import app.payment3.sendEvent
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import orders.data.LoadSettingsBlock
import ru.selvotec.core_utils.fromNullableString

class LoadSettingsAction(private val viewModel: ContractorSettingsViewModel) {
    suspend operator fun invoke(container: StateResolver) {
        // INSTANCE_ERROR (loading) is sent before the request. INSTANCE_EMPTY (loaded) is sent at the
        // end after every outcome, success included.
        container.sendEvent(ScheduleReducerLambda.INSTANCE_ERROR)
        val result = viewModel.gateway.run { execute(LoadSettingsBlock(this)) }
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        when (result) {
            is Success -> {
                val model = result.value
                // State must be set before sendIntent runs and before any hasAllAddresses call,
                // which fails while state is null.
                viewModel.state = model
                // The saved choice seeds the editable selection: its address, dates, profession
                // ids and medical-book flag become the values that loadSettings later sends.
                viewModel.selectedAddress = model.choice.address
                viewModel.dateBuffer.addItems(model.choice.scheduleDates)
                viewModel.addressIds.addItems(model.choice.professionIds)
                viewModel.hasMore = model.choice.hasMedicalBook
                // Only the success path sends a reducer here; other outcomes are reported through
                // events and the closing INSTANCE_EMPTY.
                viewModel.sendIntent(container)
            }

            is Failure -> {
                when (val error = result.error) {
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is ApiError -> {
                        val apiError = error.error
                        var hasShownError = false
                        // Ошибки валидации полей показываются в первую очередь
                        val showError = apiError.fields != null

                        // Field errors come first. When fields is non-null,
                        // ValidationErrorOccurred carries all fields plus the first field's first
                        // message, or detail, or an empty string. For example, fields [] with
                        // detail "Bad" gives the message "Bad" through fromNullableString.
                        val errorToShow = if (showError) {
                            val errors =
                                apiError.fields!!.firstOrNull()
                            val errorMessage = (errors?.messages?.firstOrNull() ?: apiError.detail ?: "")
                                .fromNullableString()
                            viewModel.sendEvent(ValidationErrorOccurred(apiError.fields!!, errorMessage))
                            hasShownError = true
                            true
                        } else null
                        // When fields is null, a non-empty title or detail becomes
                        // SomeErrorOccurred, with any missing part as an empty string. If both are
                        // null or empty, UnknownErrorOccurred is sent.
                        if (errorToShow == null && !hasShownError) {
                            if (!apiError.title.isNullOrEmpty() || apiError.detail?.isNotEmpty() == true) {
                                viewModel.sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            apiError.title ?: "",
                                            apiError.detail ?: ""
                                        )
                                    )
                                )
                            } else {
                                viewModel.sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ServerError -> when (error.type) {
                        is SessionExpired -> viewModel.onSessionExpired()
                        is TooManyRequests -> viewModel.onTooManyRequests()
                        is UnknownError -> viewModel.onUnknownServerError()
                        else -> {}
                    }

                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                    is InternalFailure -> {}
                }
            }

            is Empty -> {}
        }
        container.sendEvent(ScheduleReducerLambda.INSTANCE_EMPTY)
    }
}
