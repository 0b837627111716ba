package statements

import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success
import app.company.model.AddressDraft
import app.context.SimpleContext
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.payment3.CoroutineFlowUtils
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlin.coroutines.Continuation
import result.state.LoadInfo
import ru.selvotec.core_utils.fromNullableString

/*
 * The statements list's intents, as StatementsViewModel and its start (OnCreateIntent) launch them
 * on its container: the first page of the user's own statements, the next page, the awaiting
 * counts and the company of the toolbar.
 */

/** The first page again: a pull to refresh ([refreshing]) or the screen's (re)opening. */
class LoadStatementsIntent(private val viewModel: StatementsViewModel, continuation: Continuation<*>?, private val refreshing: Boolean = false) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        syntax.update { copyState(it, loadInfo = LoadInfo(it.loadInfo.currentAttempt + 1, !refreshing, refreshing)) }
        viewModel.loadPage(syntax, 1)
        syntax.update { copyState(it, loadInfo = LoadInfo(0, false, false)) }
    }
}

/** The page after the last loaded one (PageEndReachedIntent starts it while pages are left). */
class LoadNextPageIntent(private val viewModel: StatementsViewModel, continuation: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        syntax.update { StatementsState.copy(it, null, null, null, 0, true, null, null, null, 0xEF) }
        viewModel.loadPage(syntax, ((syntax.resolve() as StatementsState).page ?: 1) + 1)
        syntax.update { StatementsState.copy(it, null, null, null, 0, false, null, null, null, 0xEF) }
    }
}

/** The counts of the statements awaiting the user's signing and approving, and the toolbar's company. */
class LoadCountsIntent(private val viewModel: StatementsViewModel, continuation: Continuation<*>?) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        runCatching { viewModel.companyRepository.fetchCompanyDetails() }.getOrNull()?.let { company ->
            syntax.update { StatementsState.copy(it, company, null, null, 0, false, null, null, null, 0xFE) }
        }
        viewModel.unwrap(viewModel.statementsRepository.getCounts()) { counts ->
            syntax.update { StatementsState.copy(it, null, null, null, 0, false, counts.awaitingSigningCount, counts.awaitingApproveCount, null, 0x9F) }
        }
    }
}

/** Opens the statement of a tapped row; a row of a statement no longer listed does nothing. */
class OpenStatementItemIntent(private val id: String) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val statement = (syntax.resolve() as StatementsState).statements
            .firstOrNull { (it as ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel).id == id } ?: return
        CoroutineFlowUtils.emitValue(syntax, NavigatedToStatement(statement as ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel))
    }
}

/** Hands [effect] to the screen (a navigation of the statements list). */
class PostStatementsEffect(private val effect: Any) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) = CoroutineFlowUtils.emitValue(syntax, effect)
}

/** The page [page] of the user's statements: the first replaces the list, a later one is added to it. */
internal suspend fun StatementsViewModel.loadPage(syntax: StateResolver, page: Int) {
    val profile = runCatching { companyRepository.profileRepo.fetchProfile() }
    val authorId = profile.getOrNull()?.id
    if (authorId == null) {
        sendEvent(ConnectionFailed)
        return
    }
    unwrap(statementsRepository.getStatements(page, authorId.toString())) { (statements, lastPage) ->
        syntax.update {
            val all = if (page == 1) statements else it.statements + statements
            StatementsState.copy(it, null, all, page, lastPage, false, null, null, null, 0xF1)
        }
    }
}

/** A success goes to [onSuccess]; a failure is told to the screen as the app's other lists tell it. */
internal inline fun <T> StatementsViewModel.unwrap(result: Result<T>, onSuccess: (T) -> Unit) {
    when (result) {
        is Success<*> -> @Suppress("UNCHECKED_CAST") onSuccess(result.value as T)
        is Failure -> showFailure(result.error)
        else -> Unit
    }
}

private fun StatementsViewModel.showFailure(error: Any?) {
    when (error) {
        is ApiError -> {
            val api = error.error
            val fields = api.fields
            if (fields != null) {
                val message = fields.firstOrNull()?.messages?.firstOrNull() ?: api.detail.orEmpty()
                sendEvent(ValidationErrorOccurred(fields, message.fromNullableString()))
            } else if (!api.title.isNullOrEmpty() || !api.detail.isNullOrEmpty()) {
                sendEvent(SomeErrorOccurred(AddressDraft(api.title.orEmpty(), api.detail.orEmpty())))
            } else {
                sendEvent(UnknownErrorOccurred)
            }
        }
        is ConnectionError -> sendEvent(ConnectionFailed)
        is ServerError -> when (error.type) {
            is SessionExpired -> onSessionExpired()
            is TooManyRequests -> onTooManyRequests()
            is UnknownError -> onUnknownServerError()
            else -> Unit
        }
        is InternalFailure -> Unit
        is CircuitBreaker -> sendEvent(CircuitBreakerError)
        else -> Unit
    }
}

private suspend fun StateResolver.update(reducer: (StatementsState) -> StatementsState) =
    CoroutineFlowUtils.reduce(this, { context: Any? -> reducer((context as SimpleContext<*>).state as StatementsState) })

private fun copyState(state: StatementsState, loadInfo: LoadInfo) =
    StatementsState.copy(state, null, null, null, 0, false, null, null, loadInfo, 0x7F)
