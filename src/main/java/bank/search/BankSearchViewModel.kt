/*
 * Searches banks for a query and passes the matches to the base search screen. In fpsMode the
 * banks come from SbpBanksLoadTask with the query as a filter; otherwise they come from
 * BankByCodeTask with the query as the bank code. Both run through interactor.execute, and the
 * result is handled as Success or Failure. A success is stored in banks, mapped to
 * SearchResultItems and given to handler. findResult later looks up the chosen id in that stored
 * list, so it needs a successful request first. A failure calls action in most branches, then
 * shows an error or invokes an EventDispatcher, depending on the error type.
 */
package bank.search

import android.os.Parcelable
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import banking.task.BankByCodeTask
import banking.task.SbpBanksLoadTask
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import replenishment.sources.EventDispatcher
import ru.selvotec.R
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import search.SearchViewModel

class BankSearchViewModel(
    private val fpsMode: Boolean,
    private val interactor: ProfileOwner,
) : SearchViewModel() {

    /**
     * Replaced on each successful request and empty until then, so findResult throws before the
     * first success.
     */
    private var banks: List<BankModel> = emptyList()

    override fun getQueryHint(): StringResource {
        return if (fpsMode) {
            StringResource.IntResource(R.string.banks_search_fps_query_hint)
        } else {
            StringResource.IntResource(R.string.banks_search_query_hint)
        }
    }

    /**
     * Takes the first bank with a matching id, so a duplicate id resolves to the earliest entry.
     * Throws IllegalStateException when the id is not in the latest result.
     */
    override fun findResult(id: String): Parcelable {
        return checkNotNull(banks.firstOrNull { it.id == id }) { "selected bank can not be null" }
    }

    override suspend fun request(
        query: String,
        handler: (List<SearchResultItem>) -> Unit,
        action: () -> Unit,
    ) {
        val result = if (fpsMode) {
            interactor.execute { SbpBanksLoadTask(
                interactor,
                forceRefresh = false,
                query = query,
            )() }
        } else {
            interactor.execute {
                BankByCodeTask(
                    interactor,
                    bankCode = query,
                )() as List<BankModel>
            }
        }
        // Logs the raw result under a fixed tag before any branch runs.
        AppLogger.let { logger ->
            logger.tag("BaseOrbitViewModel")
            logger.debug("unwrap: result $result")
        }
        // Any result that is neither Success nor Failure is ignored: handler and action are not
        // called.
        when (result) {
            is Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                banks = result.value as List<BankModel>
                handler(
                    banks.map {
                        // In fpsMode the subtitle is empty. Otherwise a bank whose bik is X gets
                        // bank_bik_prefix formatted with X.
                        val bik = if (fpsMode) {
                            StringResource.Empty
                        } else {
                            val prefix = StringResource.IntResource(listOf(it.bik), R.string.bank_bik_prefix)
                            prefix
                        }
                        SearchResultItem(
                            id = it.id,
                            title = it.name,
                            subtitle = bik,
                        )
                    }
                )
            }
            is Failure -> {
                // InternalFailure is the only branch that skips action(). ServerError calls
                // action() but shows no message.
                when (val E = result.error) {
                    is ApiError -> {
                        val model = E.error
                        // The search shows its failure, then the error's message.
                        action()
                        when {
                            // Field errors win. The text is the first message of the first field,
                            // or else detail, or else "". For example, an empty fields list falls
                            // back to detail.
                            model.fields != null -> {
                                val errorText = model.fields.firstOrNull()
                                    ?.messages?.firstOrNull() ?: model.detail ?: ""
                                showError(ValidationErrorOccurred(
                                    model.fields,
                                    fromNullableString(errorText)
                                ))
                            }
                            // Reached only when title or detail is non-empty. Either one may still
                            // be null, and a null one is passed on as "".
                            model.title?.isNotEmpty() == true || model.detail?.isNotEmpty() == true -> {
                                val bodyText = requireNotNull(model.title ?: "")
                                val detailText = requireNotNull(model.detail ?: "")
                                showError(SomeErrorOccurred(AddressDraft(bodyText, detailText)))
                            }
                            else -> showError(UnknownErrorOccurred)
                        }
                    }
                    is ConnectionError -> {
                        action()
                        showError(ConnectionFailed)
                    }
                    is ServerError -> {
                        // Only the dispatcher that matches the server error's type is invoked; a
                        // type not listed invokes none. The method then returns after action().
                        val d0 = EventDispatcher(this, 4)
                        val d1 = EventDispatcher(this, 5)
                        val d2 = EventDispatcher(this, 6)
                        val type = E.type
                        when (type) {
                            is SessionExpired -> d2.invoke()
                            is TooManyRequests -> d0.invoke()
                            is UnknownError -> d1.invoke()
                        }
                        action()
                        return
                    }
                    is InternalFailure -> {
                        // Ends silently: no action callback and no error shown.
                        return
                    }
                    is CircuitBreaker -> {
                        action()
                        showError(CircuitBreakerError)
                    }
                    else -> {
                        action()
                    }
                }
            }
            else -> Unit
        }
    }
}
