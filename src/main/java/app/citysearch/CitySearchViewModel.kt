/*
 * Feeds a search screen with city suggestions: each non-empty query is sent through the gateway's
 * execute wrapper to suggestCities, and a success stores the list in cities and passes it on as
 * result items. The stored cities are the shared state: findResult and toSearchResults read it,
 * and ClearCitiesAction empties it. Most failures call onFailure and then send a mapped screen
 * error to showError. Server errors, internal failures and unrecognised error kinds end without
 * calling showError.
 */
package app.citysearch

import android.os.Parcelable
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import search.SearchViewModel

public class CitySearchViewModel(
    public val repository: ApiGateway,
) : SearchViewModel() {

    /**
     * Holds the last successful suggestion list. findResult and toSearchResults both read it, so
     * it must be set for the current query before either is called.
     */
    public var cities: List<CitySuggestionModel> = emptyList()

    override fun getQueryHint(): StringResource = fromNullableInt(R.string.orders_city_search_hint)

    /**
     * Matches on the suggestion's value, which is the same string toSearchResults uses as the item
     * id. first throws NoSuchElementException if no city has that value, for example after the
     * list was cleared.
     */
    override fun findResult(id: String): Parcelable = cities.first { it.value == id }

    override suspend fun request(
        query: String,
        onResult: (List<SearchResultItem>) -> Unit,
        onFailure: () -> Unit,
    ) {
        // An empty query clears the current suggestions
        if (query.isEmpty()) {
            // Clearing shows the emptied suggestions.
            ClearCitiesAction(this@CitySearchViewModel)(onResult)
            return
        }
        // execute wraps the gateway call, and its outcome is matched below as Success, Empty or
        // Failure.
        val result = repository.execute { repository.suggestCities(query) }
        // The search shows its failure; the error is then shown as well.
        val handleError = { onFailure(); false }
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.debug("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                cities = result.value as List<CitySuggestionModel>
                onResult(toSearchResults())
            }
            is Empty -> Unit
            is Failure -> {
                // Internal failures (a cancelled request among them) return silently without calling onFailure.
                val screenError = when (val error = result.error) {
                    is ApiError -> {
                        val body = error.error
                        // handleError always yields false, so this never returns; by this point
                        // onFailure has run and the body is mapped further.
                        if (handleError()) return
                        val fieldErrors = body.fields
                        val message = body.detail
                        if (fieldErrors != null) {
                            // The text falls back from the first message of the first field error
                            // to detail, then to an empty string; for example, fields with no
                            // messages and a detail of "Bad" give "Bad".
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            showError(ValidationErrorOccurred(fieldErrors, fromNullableString(text)))
                            return
                        }
                        val title = body.title
                        // Either a title or a detail is enough for SomeErrorOccurred, and a
                        // missing part becomes an empty string; for example, a null title and a
                        // detail of "x" give ("", "x").
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(AddressDraft(title ?: "", message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                    }
                    is ConnectionError -> {
                        handleError()
                        ConnectionFailed
                    }
                    is ServerError -> {
                        val handleServerError = { onUnknownServerError() }
                        val handleClientError = { onTooManyRequests() }
                        val handleUnauthorized = { onSessionExpired() }
                        // Each of the three listed error types triggers its own callback before
                        // onFailure runs; any other type only gets onFailure.
                        when (error.type) {
                            is SessionExpired -> handleUnauthorized()
                            is UnknownError -> handleServerError()
                            is TooManyRequests -> handleClientError()
                            else -> Unit
                        }
                        handleError()
                        return
                    }
                    is InternalFailure -> return
                    is CircuitBreaker -> {
                        handleError()
                        CircuitBreakerError
                    }
                    else -> {
                        handleError()
                        return
                    }
                }
                // Only reached from the branches that yield a screen error: ApiError without field
                // errors, ConnectionError and CircuitBreaker.
                showError(screenError)
            }
        }
    }

    /**
     * Each city becomes an item whose id is its value and whose label is its city, with
     * StringResource.Empty as the third argument; the list is presized to the city count.
     */
    public fun toSearchResults(): ArrayList<SearchResultItem> =
        cities.mapTo(ArrayList(cities.size)) { SearchResultItem(it.value, it.city, StringResource.Empty) }
}
