package agreement2

import app.context.StateResolver

class AgreementValueUpdate(
    private val viewModel: AgreementSigningViewModel,
    private val value: String
) : suspend (StateResolver<AgreementSigningState>) -> Unit {
    override suspend fun invoke(scope: StateResolver<AgreementSigningState>) {
        // The code is set before dispatching, so the intent sees the new value.
        viewModel.code = value
        viewModel.dispatchIntent(scope)
    }
}
