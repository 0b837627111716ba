/*
 * Runs the archive task for one requisite through the view model's gateway and branches on the
 * outcome. Success is handed to the view model's remove-success handler. Each failure kind is
 * turned into a UI event or a view-model callback, and some kinds are ignored. Field validation
 * errors take precedence over the general title and detail.
 */
package requisites2

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft as SimpleErrorModel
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
import app.logging.AppLogger
import com.google.android.gms.internal.measurement.h7_2
import banking.task.RequisiteArchiveTask
import ru.selvotec.core_utils.fromNullableString
import app.context.StateResolver

/** Deletes one requisite (the delete dialog's confirmation), then reloads the list. */
class UnwrapResultAction(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long
) : suspend (StateResolver) -> Unit {
    override suspend operator fun invoke(intent: StateResolver) {
        val repository = viewModel.gateway
        // The task is both built and invoked inside `execute`. Its outcome is matched below as
        // `Success` or `Failure`.
        val result = repository.execute {
            RequisiteArchiveTask(
                repository,
                requisiteId = requisiteId
            )()
        }

        val logger = AppLogger.logger
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))

        // A result that is neither `Success` nor `Failure` falls through to the empty branch and
        // has no effect.
        when (result) {
            is Success -> RequisitesViewModel.handleRemoveSuccess(viewModel, intent, true)

            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        val apiError = error.error
                        val fields = apiError.fields

                        // When `fields` is non-null, even as an empty list, the validation branch
                        // is taken and title and detail are not shown on their own.
                        if (fields != null) {
                            // Если есть ошибки полей, берём первое сообщение первого поля
                            val firstErrorMessage = fields.firstOrNull()?.messages?.firstOrNull()
                            // The message falls back in this order: first message of the first
                            // field, then `detail`, then `""`. For example, `fields = []` with
                            // `detail = "Invalid"` gives `"Invalid"`.
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    fromNullableString(
                                        firstErrorMessage ?: apiError.detail ?: ""
                                    )
                                )
                            )
                        } else {
                            // Если нет field-ошибок, показываем стандартное или общее сообщение
                            val title = apiError.title
                            val detail = apiError.detail

                            // Either a non-empty title or a non-empty detail is enough, and the
                            // missing part is shown as `""`. For example, `title = null` with
                            // `detail = "Not allowed"` gives title `""` and message `"Not
                            // allowed"`.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                viewModel.sendEvent(
                                    SomeErrorOccurred(
                                        SimpleErrorModel(
                                            title = title ?: "",
                                            message = detail ?: ""
                                        )
                                    )
                                )
                            } else {
                                // Reached only when title and detail are both null or empty.
                                viewModel.sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError ->{
                        viewModel.sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        // Обработка ошибок уровня сервера
                        when (error.type) {
                            is SessionExpired -> viewModel.onSessionExpired()

                            is TooManyRequests -> viewModel.onTooManyRequests()

                            is UnknownError -> viewModel.onUnknownServerError()
                            else -> {}
                        }
                    }

                    is InternalFailure -> {}

                    is CircuitBreaker -> {
                        // `InternalFailure`, error types not matched here, and server error types
                        // other than the three listed above give no user-facing reaction.
                        viewModel.sendEvent(CircuitBreakerError)
                    }

                    else -> {

                    }
                }
            }

            else -> {}
        }
    }
}
