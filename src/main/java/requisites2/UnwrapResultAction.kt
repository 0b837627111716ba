package requisites2

import app.common.result.Failure
import app.common.result.Success
import errorhandling.SimpleErrorModel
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
import logging.AppLogger
import repository.RequisitesRepositoryImpl
import banking.task.RequisiteRemoveTask
import ru.selvotec.core_utils.StringResourceUi
import app.context.StateResolver

class UnwrapResultAction(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long
) {
    suspend operator fun StateResolver.invoke() {
        // The cast requires the gateway to be a RequisitesRepositoryImpl; any other gateway type
        // throws ClassCastException here.
        val repository = viewModel.gateway as RequisitesRepositoryImpl
        val result = repository.execute(
            RequisiteRemoveTask(
                repository,
                requisiteId = requisiteId
            )
        )

        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")

        // Results that are neither Success nor Failure are ignored.
        when (result) {
            is Success -> RequisitesViewModel.handleRemoveSuccess(viewModel, this, true)

            is Failure -> {
                // InternalFailure, ServerError types other than the three handled below, and
                // unmatched error kinds send no event, so the screen gets no feedback for them.
                when (val error = result.error) {
                    is ApiError -> {
                        val apiError = error.error
                        val fields = apiError.fields

                        // A non-null field list always yields a validation event, even when empty;
                        // the message then falls back to detail, then to "". For example, empty
                        // fields with a null detail give an empty message.
                        if (fields != null) {
                            // Если есть ошибки полей, берём первое сообщение первого поля
                            val firstErrorMessage = fields.firstOrNull()?.messages?.firstOrNull()
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    StringResourceUi.fromNullableString(
                                        firstErrorMessage ?: apiError.detail ?: ""
                                    )
                                )
                            )
                        } else {
                            // Если нет field-ошибок, показываем стандартное или общее сообщение
                            val title = apiError.title
                            val detail = apiError.detail

                            // One non-empty part is enough; the missing one is sent as "".
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                viewModel.sendEvent(
                                    SomeErrorOccurred(
                                        SimpleErrorModel(
                                            title = title ?: "",
                                            description = detail ?: ""
                                        )
                                    )
                                )
                            } else {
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
