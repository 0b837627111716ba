/*
 * Signs the agreement with the data the view model holds and drives the screen around the call.
 * The signing flag is set and the form rebuilt, then the sign channel is called. On success the
 * signed agreement is stored and reported, and an AgreementSigningEffect is emitted. Each kind of
 * failure is turned into a view-model error or handler. Once the call returns, the flag is cleared
 * and the form rebuilt.
 */
package agreement2

import agreementsigning.AgreementSigningEffect
import app.agreement.AgreementSigningParams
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
import app.payment3.emitValue
import app.payment3.reduce
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import reducers.ScreenStateReducer
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput

/**
 * The sign button: the agreement is signed with the data entered; while the call runs the form is
 * read-only. Once signed it is kept and reported, and the screen hands the agreement's id and the
 * data to its opener; a refusal is shown as the load's errors are.
 */
class SendAgreementCoroutine(private val viewModel: AgreementSigningViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        // The flag is set before the rebuild below, so the form is rebuilt while signing is on.
        scope.reduce(AgreementSigningReducer.SET_SIGNING)
        scope.reduce(ScreenStateReducer(9, viewModel))
        // code is the email and value is the passport number, as AgreementCodeUpdate stores them.
        val params = AgreementSigningParams(viewModel.company.id, viewModel.agreement.id, viewModel.code, viewModel.value, viewModel.signDate)
        when (val result = viewModel.signChannel.sign(params)) {
            is Success -> {
                // Storing and reporting come before the effect is emitted.
                viewModel.agreementStorage.saveSigned(result.value)
                viewModel.agreementAnalytics.onAgreementSigned(viewModel.agreement.id.toString())
                val input = AgreementSigningInput(viewModel.code, viewModel.value, viewModel.signDate)
                scope.emitValue(AgreementSigningEffect(viewModel.agreement.id, input))
            }

            is Empty -> {}

            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fields = body.fields
                    if (fields != null) {
                        // Takes the first message of the first field, else the body's detail, else
                        // "". For example, an empty fields list with detail "Bad" gives "Bad". An
                        // empty but non-null list still takes this branch.
                        val fieldMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: body.detail ?: ""
                        viewModel.showError(ValidationErrorOccurred(fields, fromNullableString(fieldMessage)))
                    } else if (!body.title.isNullOrEmpty() || !body.detail.isNullOrEmpty()) {
                        // Reached only without a field list; title or detail may be empty, but not
                        // both.
                        viewModel.showError(SomeErrorOccurred(AddressDraft(body.title.orEmpty(), body.detail.orEmpty())))
                    } else {
                        // There are no fields, title or detail to show.
                        viewModel.showError(UnknownErrorOccurred)
                    }
                }

                is ConnectionError -> viewModel.showError(ConnectionFailed)

                is ServerError -> when (error.type) {
                    is UnknownError -> viewModel.onUnknownServerError()
                    is SessionExpired -> viewModel.onSessionExpired()
                    is TooManyRequests -> viewModel.onTooManyRequests()
                }

                is InternalFailure -> {}

                is CircuitBreaker -> viewModel.showError(CircuitBreakerError)
            }
        }
        // Reached after Success, Empty and every Failure branch, so the flag is cleared whatever
        // the outcome. Empty and InternalFailure change nothing else.
        scope.reduce(AgreementSigningReducer.CLEAR_SIGNING)
        scope.reduce(ScreenStateReducer(9, viewModel))
    }
}
