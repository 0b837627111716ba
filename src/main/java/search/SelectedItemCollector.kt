/*
 * Turns a clicked item into its Parcelable, found by id, and posts it as a ResultSelected side
 * effect.
 */
package search

import android.os.Parcelable
import mvi.IntentScope
import mvi.postSideEffect
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

internal suspend fun IntentScope<SearchState, ResultSelected>.selectResult(
    viewModel: SearchViewModel,
    item: SearchResultItem
) {
    val result: Parcelable = viewModel.findResult(item.id)
    // SearchFragment sends it back under resultKey and closes the search.
    postSideEffect(ResultSelected(result))
}
