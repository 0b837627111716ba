/*
 * Ends loading and sets the error flag, leaving earlier results in place.
 */
package search

import mvi.IntentScope
import mvi.reduce

internal suspend fun IntentScope<SearchState, ResultSelected>.showError() {
    reduce { state.copy(isLoading = false, isError = true) }
}
