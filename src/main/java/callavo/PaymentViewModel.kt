package callavo

import app.context.StateResolver
import kotlin.coroutines.Continuation

/** The company terms screen's start (the container's first use): its documents load. */
class PaymentViewModel(
    private val viewModel: AgreementSigningViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(resolver: StateResolver) = CallaVoIntents.load(viewModel, resolver)
}
