package newslist

import app.common.result.Success
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.updateState
import app.context.SimpleContext
import errors.UnknownErrorOccurred
import news.NewsListFetcher
import news.NewsSyncer
import news.model.NewsItem
import reducers.ScreenStateReducer
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The news list's calls (NewsViewModel's members hand on to them): each goes to the news API that
 * [NewsViewModel.source]'s handler holds, and the screen's items are made from the loaded news by
 * ScreenStateReducer's news role.
 */
object NewsCalls {

    /** The news, with [loadingState] (LOADING: the screen's progress; REFRESHING: the pull's) until they come. */
    @JvmStatic
    fun load(viewModel: NewsViewModel, loadingState: LoadingState) = viewModel.collectFromSource(true) {
        updateState(state { NewsState.copy(it, null, loadingState, false, false, 13) })
        val result = viewModel.source.execute { NewsListFetcher(viewModel.source.delegate as MessageHandler).fetch() }
        if (result is Success<*>) {
            viewModel.items = result.value as List<*>?
            updateState(ScreenStateReducer(29, viewModel))
        } else {
            viewModel.showError(UnknownErrorOccurred)
        }
        updateState(state { NewsState.copy(it, null, LoadingState.LOADED, false, false, 13) })
    }

    /** The details of the news [newsId] open. */
    @JvmStatic
    fun open(viewModel: NewsViewModel, newsId: String) = viewModel.collectFromSource(true) {
        emitValue(NavigatedToNewsDetails(newsId))
    }

    /** The news [newsId] was read in its details: the list shows it read. */
    @JvmStatic
    fun markRead(viewModel: NewsViewModel, newsId: String?) = viewModel.collectFromSource(true) {
        viewModel.items = viewModel.items?.map { item ->
            (item as NewsItem).let { if (it.id == newsId) NewsItem(it.id, it.title, it.date, true) else it }
        }
        updateState(ScreenStateReducer(29, viewModel))
    }

    /** Every news is marked read on the server, then the list reloads and says so. */
    @JvmStatic
    fun readAll(viewModel: NewsViewModel) = viewModel.collectFromSource(true) {
        val result = viewModel.source.execute { NewsSyncer(viewModel.source.delegate as MessageHandler).sync() }
        if (result is Success<*>) {
            viewModel.items = viewModel.items?.map { item -> (item as NewsItem).let { NewsItem(it.id, it.title, it.date, true) } }
            updateState(ScreenStateReducer(29, viewModel))
            emitValue(NoNewsNavigation.INSTANCE)
        } else {
            viewModel.showError(UnknownErrorOccurred)
        }
    }

    /** A reducer of the news state. */
    private fun state(change: (NewsState) -> NewsState): (Any?) -> Any? = { context -> change((context as SimpleContext<*>).state as NewsState) }
}
