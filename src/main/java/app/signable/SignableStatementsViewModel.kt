package app.signable

import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.error.ConnectionError
import app.error.MetaInfoWrapper
import app.identity2.ApiGateway
import app.identity2.acts
import app.statements.signable.SignableStatementsEffect
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

/** The statements that wait for the user's signature, as far as they are loaded, page by page. */
data class SignableStatementsState(
    val statements: List<StatementModel> = emptyList(),
    val page: Int = 0,
    val lastPage: Int? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
) {
    val isEmpty get() = statements.isEmpty() && !isLoading && lastPage != null
}

/**
 * The statements to sign: the user's statements that are not signed yet, newest first, a page at a
 * time; tapping one opens it (SignableStatementsEffect).
 */
class SignableStatementsViewModel(
    private val gateway: ApiGateway,
) : ChannelViewModel(), ContainerHost<SignableStatementsState, SignableStatementsEffect> {

    override val container: Container<SignableStatementsState, SignableStatementsEffect> =
        container(SignableStatementsState())

    /** Loads the first page again; the list is replaced when it comes. */
    fun refresh(pulled: Boolean = false) = intent {
        reduce { state.copy(isLoading = true, isRefreshing = pulled) }
        load(1)
    }

    /** Loads the next page, unless one is loading or the last one is in. */
    fun loadMore() = intent {
        val lastPage = state.lastPage ?: return@intent
        if (state.isLoading || state.page >= lastPage) return@intent
        reduce { state.copy(isLoading = true) }
        load(state.page + 1)
    }

    fun onStatementClick(statement: StatementModel) = intent {
        postSideEffect(SignableStatementsEffect(statement))
    }

    private suspend fun SimpleSyntax<SignableStatementsState, SignableStatementsEffect>.load(page: Int) {
        when (val result = gateway.acts(page, signed = false)) {
            is Success -> {
                val value: MetaInfoWrapper = result.value
                @Suppress("UNCHECKED_CAST")
                val statements = value.data as List<StatementModel>
                reduce {
                    state.copy(
                        statements = if (page == 1) statements else state.statements + statements,
                        page = page,
                        lastPage = value.lastPage,
                        isLoading = false,
                        isRefreshing = false,
                    )
                }
            }
            is Failure -> {
                reduce { state.copy(isLoading = false, isRefreshing = false) }
                sendEvent(if (result.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            }
        }
    }
}
