package authterms

import app.company.model.ChannelViewModel
import app.dispatch5.ServiceHolder
import app.payment3.collectFromSource
import effects.StatementSearchLoader
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import terms.TermsModel
import terms.sources.FetchAuthTermsContinuation

/**
 * The terms of use that the sign-in screen's licence text opens: loaded from the server (the terms
 * API that [source] holds) when the screen opens and on each pull; a tapped term opens its document.
 */
class AuthTermsViewModel(private val source: ServiceHolder) : ChannelViewModel(),
    ContainerHost<AuthTermsState, AuthTermsEffect> {

    override val container: Container<AuthTermsState, AuthTermsEffect> =
        container(AuthTermsState(emptyList(), true)) { load() }

    fun reload() = intent { load() }

    /** A term's description is its document's url; a term without one opens nothing. */
    fun openTerm(term: TermsModel) = collectFromSource(true) { StatementSearchLoader(term.description).load(this) }

    private suspend fun SimpleSyntax<AuthTermsState, AuthTermsEffect>.load() {
        reduce { state.copy(isLoading = true) }
        val terms = try {
            FetchAuthTermsContinuation(source)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The list shown stays; the screen tells why it was not renewed.
            reduce { state.copy(isLoading = false) }
            sendEvent(if (e is IOException) ConnectionFailed else UnknownErrorOccurred)
            return
        }
        reduce { AuthTermsState(terms, false) }
    }
}
