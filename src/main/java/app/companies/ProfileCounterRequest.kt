package app.companies

import app.documents.signing.ProfileOwner
import app.signing3.DocumentsInfo
import kotlin.coroutines.Continuation
import signs.data.DocumentsRepository

/**
 * How many documents wait for the contractor's signature, for the company's, or are signed, through
 * the owner's documents source: the cached counts, loaded again when [force] is set.
 */
class ProfileCounterRequest(
    private val owner: ProfileOwner,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> DocumentsInfo {
    override suspend fun invoke(): DocumentsInfo = (owner.first as DocumentsRepository).getCounts(force) as DocumentsInfo
}
