package agreement2

import app.context.StateResolver
import app.payment3.reduce
import reducers.ScreenStateReducer
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFieldId

/**
 * An edit of the form's text field [code]: the email and the passport number are kept by the view
 * model (the other fields are read-only); then the form is rebuilt.
 */
class AgreementCodeUpdate(
    private val code: String,
    private val viewModel: AgreementSigningViewModel,
    private val value: String,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        when (code) {
            AgreementSigningFieldId.EMAIL.value -> viewModel.code = value
            AgreementSigningFieldId.PASSPORT_NUMBER.value -> viewModel.value = value
            else -> return
        }
        scope.reduce(ScreenStateReducer(9, viewModel))
    }
}
