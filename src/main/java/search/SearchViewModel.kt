package search

import android.os.Parcelable
import app.company.model.ChannelViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

/**
 * The view model of a search screen: each query, once typing has paused, is searched by
 * [request], and a picked result goes back to the screen as [ResultSelected].
 */
abstract class SearchViewModel : ChannelViewModel(), ContainerHost<SearchState, ResultSelected> {

    /** Queries as they are typed; [onInit] searches the last one of each pause. */
    internal val queryFlow = MutableSharedFlow<String>()

    override val container = container<SearchState, ResultSelected>(SearchState()) { onInit() }

    /** The hint that the query field shows (none unless the screen gives one). */
    open fun getQueryHint(): StringResource = StringResource.Empty

    /** The full result behind the item with this id, sent back when the item is picked. */
    abstract fun findResult(id: String): Parcelable

    /** Searches [query], handing the found items to [onResult], or calling [onFailure] if it fails. */
    abstract suspend fun request(query: String, onResult: (List<SearchResultItem>) -> Unit, onFailure: () -> Unit)

    fun onQueryChanged(query: String) {
        viewModelScope.launch { send(query) }
    }

    fun onResultClick(item: SearchResultItem) {
        intent { selectResult(this@SearchViewModel, item) }
    }

    internal suspend fun search(query: String) {
        intent { showLoading() }
        performRequest(query)
    }

    internal fun onSearchSuccess(results: List<SearchResultItem>) {
        intent { showResults(results) }
    }

    internal fun onSearchError() {
        intent { showError() }
    }
}
