/*
 * Marks loading, keeping the current results and error flag unchanged.
 */
package search

import mvi.IntentScope
import mvi.reduce

internal suspend fun IntentScope<SearchState, ResultSelected>.showLoading() {
    reduce { state.copy(isLoading = true) }
}
