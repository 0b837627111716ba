package agreement2

import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.reduce

/** The terms switch: the agreement can be signed only while its terms are accepted. */
class AgreementTermsUpdate(private val accepted: Boolean) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        scope.reduce { context: SimpleContext<AgreementSigningState> ->
            // Mask 0x39 keeps items, isSigning, loadingState and the link.
            AgreementSigningState.`copy$default`(context.state, null, accepted, accepted, false, null, null, 0x39)
        }
    }
}
