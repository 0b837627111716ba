package agreement2

import app.context.StateResolver
import app.util2.epochMillisToDate

class AgreementDateUpdate(
    private val viewModel: AgreementSigningViewModel,
    private val epochMillis: Long
) : suspend (StateResolver<AgreementSigningState>) -> Unit {
    override suspend fun invoke(scope: StateResolver<AgreementSigningState>) {
        // Converted before dispatching, so the intent sees the new date rather than raw epoch
        // milliseconds.
        viewModel.signDate = epochMillisToDate(epochMillis)
        viewModel.dispatchIntent(scope)
    }
}
