package app.citysearch

import android.os.Parcelable
import app.errors.ClientErrorType
import app.errors.RequestError
import app.errors.ScreenError
import app.errors.ServerErrorType
import app.errors.UnauthorizedErrorType
import app.messages.MessageModel
import app.result.RequestResult
import app.search.BaseSearchViewModel
import app.suggestions.CitySuggestionRepository
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromRes
import ru.selvotec.core_utils.fromText
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import timber.log.Timber

public class CitySearchViewModel(
    public val repository: CitySuggestionRepository,
) : BaseSearchViewModel() {

    public var cities: List<CitySuggestionModel> = emptyList()

    override fun searchHint(): StringResource = fromRes(R.string.orders_city_search_hint)

    /**
     * Throws NoSuchElementException when the id is not among the current suggestions.
     */
    override fun findItem(id: String): Parcelable = cities.first { it.id == id }

    override suspend fun search(
        query: String,
        onResult: (List<SearchResultItem>) -> Unit,
        onFailure: () -> Boolean,
    ) {
        // An empty query clears the current suggestions
        if (query.isEmpty()) {
            // Clearing goes through an intent that reduces state directly; onResult is not called.
            intent(registerIdling = true) { ClearCitiesAction(this@CitySearchViewModel)(this) }
            return
        }
        val result = repository.execute { repository.suggestCities(query) }
        val handleError = { onFailure() }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is RequestResult.Success<*> -> {
                // Unchecked: element types are not verified here, so a wrong list fails later when
                // read.
                @Suppress("UNCHECKED_CAST")
                cities = result.data as List<CitySuggestionModel>
                onResult(toSearchResults())
            }
            is RequestResult.Loading -> Unit
            is RequestResult.Failure -> {
                // Cancelled requests return silently without calling onFailure.
                val screenError: ScreenError = when (val error = result.error) {
                    is RequestError.Api -> {
                        val body = error.body
                        // A true result from onFailure means the caller handled the error, so
                        // nothing is shown. Only this branch checks it.
                        if (handleError()) return
                        val fieldErrors = body.errors
                        val message = body.message
                        if (fieldErrors != null) {
                            // Text falls back from the first field error's first message, to the
                            // body message, to an empty string.
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            showError(ScreenError.Validation(fieldErrors, fromText(text)))
                            return
                        }
                        val title = body.title
                        // Either part is enough; the missing one is shown as an empty string.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            ScreenError.Message(MessageModel(title ?: "", message ?: ""))
                        } else {
                            ScreenError.NoMessage
                        }
                    }
                    is RequestError.Connection -> {
                        handleError()
                        ScreenError.Connection
                    }
                    is RequestError.Http -> {
                        val handleServerError = { onServerError() }
                        val handleClientError = { onClientError() }
                        val handleUnauthorized = { onUnauthorized() }
                        // HTTP errors reach the type-specific hooks and onFailure but show no
                        // screen error. Unknown types skip the hooks.
                        when (error.errorType) {
                            is UnauthorizedErrorType -> handleUnauthorized()
                            is ServerErrorType -> handleServerError()
                            is ClientErrorType -> handleClientError()
                            else -> Unit
                        }
                        handleError()
                        return
                    }
                    is RequestError.Cancelled -> return
                    is RequestError.Other -> {
                        handleError()
                        ScreenError.Other
                    }
                    else -> {
                        handleError()
                        return
                    }
                }
                showError(screenError)
            }
        }
    }

    /**
     * Capacity is preset to the number of cities.
     */
    public fun toSearchResults(): ArrayList<SearchResultItem> =
        cities.mapTo(ArrayList(cities.size)) { SearchResultItem(it.id, it.name, StringResource.Empty) }
}
