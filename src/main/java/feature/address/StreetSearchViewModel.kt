/*
 * Supplies street suggestions within one city to the shared search screen. For an empty query,
 * request clears the list through ResetSuggestionsContinuation. Otherwise it runs searchStreets
 * inside searchService.execute, stores the returned list in suggestions and reports it as
 * SearchResultItems. That stored list is the only state, and both toSearchResultItems and
 * findResult read it. Failures become an AddressEffect passed to showError or trigger a
 * ViewModelAction, and most failure branches call cancellation first.
 */
package feature.address

import android.os.Parcelable
import app.competition.loader.StageInvoker as ViewModelAction
import app.identity2.ApiGateway
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import errors.AddressEffect
import errors.ValidationErrorOccurred
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ConnectionFailed
import errors.CircuitBreakerError
import app.error.ApiError
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.TooManyRequests
import app.error.UnknownError
import app.error.SessionExpired
import app.error.CircuitBreaker
import com.google.android.gms.internal.measurement.h7_2
import app.company.model.AddressDraft
import mg0.b_2
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import search.SearchViewModel

class StreetSearchViewModel(
    private val city: String,
    private val searchService: ApiGateway,
) : SearchViewModel() {
    /**
     * Replaced on each successful search and emptied by an empty query; Empty and Failure results
     * leave the previous suggestions in place.
     */
    var suggestions: List<StreetSuggestionModel> = emptyList()

    override fun getQueryHint(): StringResource = fromNullableInt(R.string.orders_street_search_hint)

    override fun findResult(id: String): Parcelable {
        // Matches on value, the same field handed out as the item id. Throws
        // NoSuchElementException when nothing stored matches, for example after an empty query
        // cleared the list.
        return suggestions.first { it.value == id }
    }

    override suspend fun request(query: String, onResult: (List<SearchResultItem>) -> Unit, cancellation: () -> Unit) {
        // An empty query makes no search call and delivers an empty list through onResult.
        if (query.isEmpty()) {
            ResetSuggestionsContinuation(this@StreetSearchViewModel).invoke(onResult)
            return
        }
        val result = searchService.execute { searchService.searchStreets(query, city) }
        // The search shows its failure; the error is then shown as well.
        val errorHandled = { cancellation(); false }
        val logger = b_2.a
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                suggestions = result.value as List<StreetSuggestionModel>
                onResult.invoke(toSearchResultItems())
            }
            is Empty -> {}
            is Failure -> {
                // Branches that return skip the showError call at the end; InternalFailure returns
                // without calling cancellation either.
                val effect: AddressEffect = when (val error = result.error) {
                    is ApiError -> {
                        val details = error.error
                        // Cancellation runs before the details are read; the lambda always yields
                        // false, so processing continues.
                        if (errorHandled.invoke()) return
                        val fieldErrors = details.fields
                        val message = details.detail
                        if (fieldErrors != null) {
                            // Prefer the first field message, then the general message
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            // Example: a first field message "Street required" with detail "Bad
                            // input" gives "Street required"; with no field message it falls back
                            // to detail, then to "".
                            showError(ValidationErrorOccurred(fieldErrors, fromNullableString(text)))
                            return
                        }
                        val title = details.title
                        // Either part is enough: a null title and the message "Not found" give
                        // AddressDraft("", "Not found"), while both null or empty give
                        // UnknownErrorOccurred.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(AddressDraft(title ?: "", message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }
                    is ConnectionError -> {
                        errorHandled.invoke()
                        ConnectionFailed
                    }
                    is ServerError -> {
                        val onTooManyRequests = ViewModelAction(this, 4)
                        val onInternalFailure = ViewModelAction(this, 5)
                        val onSessionExpired = ViewModelAction(this, 6)
                        val errorType = error.type
                        // At most one action runs, chosen by the error type; other types only
                        // reach the cancellation below.
                        if (errorType is SessionExpired) {
                            onSessionExpired.invoke()
                        } else if (errorType is TooManyRequests) {
                            onTooManyRequests.invoke()
                        } else if (errorType is UnknownError) {
                            onInternalFailure.invoke()
                        }
                        errorHandled.invoke()
                        return
                    }
                    is InternalFailure -> return
                    is CircuitBreaker -> {
                        errorHandled.invoke()
                        CircuitBreakerError
                    }
                    else -> {
                        errorHandled.invoke()
                        return
                    }
                }
                showError(effect)
            }
        }
    }

    /**
     * Each item takes the suggestion's value first, the key findResult later matches, and an empty
     * suggestion list gives an empty result.
     */
    fun toSearchResultItems(): List<SearchResultItem> {
        return suggestions.map {
            SearchResultItem(it.value, it.street, StringResource.Empty)
        }
    }
}
