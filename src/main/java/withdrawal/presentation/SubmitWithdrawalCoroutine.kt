/*
 * Submits a withdrawal for the requisite and amount currently held by the view model, then turns
 * the result into navigation, analytics and UI events. The class is itself a suspending function
 * of a StateResolver, so callers invoke it with the resolver whose state it reduces and whose side
 * effects it posts. A loading indicator is shown before the request and hidden after the result is
 * handled. Success and API failures both record analytics and open an info message screen. Other
 * failures go to view-model handlers or events.
 */
package withdrawal.presentation

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import formatting.Types
import app.logging.AppLogger
import app.mvi.postSideEffect
import app.mvi.reduce
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString

class SubmitWithdrawalCoroutine(
    private val viewModel: WithdrawalViewModel,
) : suspend (StateResolver) -> Unit {
    /**
     * Running the body as an extension on the resolver makes the unqualified reduce and
     * postSideEffect calls act on that resolver.
     */
    override suspend fun invoke(resolver: StateResolver) = resolver.requestWithdrawal()

    private suspend fun StateResolver.requestWithdrawal() {
        // This check and the amount check both throw IllegalStateException before any loading
        // state is shown. A missing requisite or amount therefore leaves the screen unchanged.
        val requisite = viewModel.selectedRequisite ?: error(
            "selectedRequisite can not be null"
        )
        val amount = viewModel.amount?.value ?: error(
            "amount can not be null"
        )
        // Paired with hideLoadingFourth at the end of the method; both calls must stay on the same
        // resolver.
        reduce(StateReducer.showLoadingFourth)
        val result = viewModel.interactor.withdrawRequisite(
            source = viewModel.source,
            requisiteId = requisite.id,
            amount = amount
        )
        val logger = AppLogger
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // Only the API-error branch sets this flag back to false; connection, server,
                // internal and circuit-breaker failures leave it true.
                viewModel.isRequested = true
                with(viewModel.analytics) {
                    // The amount is converted to Double for analytics, so a very precise
                    // BigDecimal may be rounded in the reported figure.
                    onSucceeded(
                        viewModel.analyticsMapper.toAnalyticsType(requisite.typeId),
                        amount.toDouble(),
                    )
                }
                // The subtitle resource takes two arguments, the formatted amount with currency
                // first and the requisite name second. The string's placeholders must follow that
                // order. The rate-app dialog is enabled only on this success screen.
                postSideEffect(
                    NavigatedToInfoMessage(
                        InfoMessageModel(
                            icon = IconResource.IntDrawableSource(
                                R.drawable.ic_filled_check_mark,
                            ),
                            iconTintColor = R.attr.colorOnBackground9,
                            title = a_2.w(R.string.withdrawal_result_title),
                            messageTitle = a_2.w(R.string.withdrawal_success_result_message_title),
                            messageSubtitle = StringResource.IntResource(
                                listOf(
                                    Types.formatAmount(
                                        amount = amount,
                                        withCurrency = true,
                                    ),
                                    requisite.name,
                                ),
                                R.string.withdraw_success_result_subtitle
                            ),
                            buttonText = a_2.w(R.string.withdrawal_success_result_button_text),
                            isRateAppDialogEnabled = true,
                        )
                    )
                )
            }
            is Empty -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    viewModel.isRequested = false
                    // First validation message, then the general message
                    val message = error
                        .error
                        .fields
                        ?.firstOrNull()
                        ?.messages
                        ?.firstOrNull() ?: error.error.detail ?: ""
                    // For example, fields [{messages: ["Too large"]}] with detail "Bad request"
                    // yield "Too large". With no fields or no messages the result is "Bad
                    // request", and with neither it is an empty string. Analytics and the subtitle
                    // receive the same text.
                    with(viewModel.analytics) {
                        onFailed(
                            type = viewModel.analyticsMapper.toAnalyticsType(requisite.typeId),
                            amount = amount.toDouble(),
                            errorMessage = message,
                        )
                    }
                    // The failure screen reuses the result title but uses its own icon, tint,
                    // message title and button text.
                    postSideEffect(
                        NavigatedToInfoMessage(
                            InfoMessageModel(
                                icon = IconResource.IntDrawableSource(
                                    R.drawable.ic_rounded_cross_filled,
                                ),
                                iconTintColor = R.attr.colorOnBackground7,
                                title = a_2.w(R.string.withdrawal_result_title),
                                messageTitle = a_2.w(R.string.withdrawal_failure_result_message_title),
                                messageSubtitle = message.fromNullableString(),
                                buttonText = a_2.w(R.string.withdrawal_failure_result_button_text),
                                isRateAppDialogEnabled = false,
                            )
                        )
                    )
                }
                is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                is ServerError -> {
                    val sessionExpired = { viewModel.onSessionExpired() }
                    val tooManyRequests = { viewModel.onTooManyRequests() }
                    val unknownError = { viewModel.onUnknownServerError() }
                    // Unlike the preview flow, no preview reset follows; each server error type
                    // maps to exactly one view-model handler.
                    when (error.type) {
                        is SessionExpired -> sessionExpired.invoke()
                        is TooManyRequests -> tooManyRequests.invoke()
                        is UnknownError -> unknownError.invoke()
                    }
                }
                is InternalFailure -> {
                    error.throwable
                }
                is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
            }
        }
        // This line is reached after every result branch, including Empty and the failures that
        // only emit events. An exception from the request or a handler skips it and leaves the
        // loader visible.
        reduce(StateReducer.hideLoadingFourth)
    }
}
