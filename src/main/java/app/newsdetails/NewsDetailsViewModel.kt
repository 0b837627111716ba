package app.newsdetails

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.context.SimpleContext
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.updateState
import app.settings.NavigatorHolder
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import kotlinx.coroutines.flow.StateFlow
import news.NewsDetailsFetcher
import news.model.NewsDetails
import reducers.StateReducer
import statefactory.Lazies

/**
 * The news details screen's view model: loads the news [newsId] (of the company [companyId], when
 * given) through [gateway], whose source holds the news API, and shows its content. A loaded news
 * is read: the screen hands its id back to the news list.
 */
class NewsDetailsViewModel(
    @JvmField val newsId: String,
    @JvmField val companyId: Long?,
    @JvmField val gateway: ApiGateway,
) : ChannelViewModel(), NavigatorHolder {

    override val navigator: StateFlow<*> = Lazies.createStateFlow(this, NewsDetailsState(null, true), null, 2)

    init {
        collectFromSource(true) {
            val result = gateway.execute {
                NewsDetailsFetcher(gateway.delegate as MessageHandler, newsId, companyId).fetch()
            }
            // Loaded or not, the screen stops loading; the reducer of a loaded news sets its content.
            updateState { context: Any? ->
                NewsDetailsState.copyOf((context as SimpleContext<*>).state as NewsDetailsState, null, false, 1)
            }
            if (result is Success<*>) {
                updateState(StateReducer(28, result.value as NewsDetails))
                emitValue(NewsWasRead(newsId))
                return@collectFromSource
            }
            when (val error = (result as? Failure)?.error) {
                is CircuitBreaker -> showError(CircuitBreakerError)
                is ConnectionError -> showError(ConnectionFailed)
                is ApiError -> {
                    val title = error.error.title
                    val detail = error.error.detail
                    showError(
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) SomeErrorOccurred(AddressDraft(title ?: "", detail ?: ""))
                        else UnknownErrorOccurred
                    )
                }
                is ServerError -> when (error.type) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    is UnknownError -> onUnknownServerError()
                    else -> {}
                }
                else -> {}
            }
        }
    }
}
