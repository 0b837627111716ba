package identification

import android.os.Parcelable
import app.identification.api.CountrySearchLoader
import app.identity2.ApiGateway
import app.wallet.bridge.WalletBridgeHelper
import com.google.android.gms.internal.measurement.s4_2
import kotlinx.coroutines.CancellationException
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import search.SearchViewModel

/**
 * The identification's country search (IdentificationCountrySearchFragment): countries whose name
 * or code holds the query, from the country service that [router] holds; a pick goes back to the
 * citizenship step as the chosen [CountryModel].
 */
class CountrySearchViewModel(private val router: ApiGateway) : SearchViewModel() {

    /** The last search's countries, which a picked row's code is found in. */
    private var countries: List<CountryModel> = emptyList()

    override fun getQueryHint(): StringResource = StringResource.IntResource(emptyList(), R.string.identification_country_search_hint)

    override fun findResult(id: String): Parcelable =
        checkNotNull(countries.firstOrNull { it.code == id }) { "selected country can not be null" }

    override suspend fun request(query: String, onResult: (List<SearchResultItem>) -> Unit, onFailure: () -> Unit) {
        val found = try {
            // The loader reads the service out of a holder (kind 28: a service kept as it is).
            CountrySearchLoader(WalletBridgeHelper(28, (router.delegate as s4_2).primary), query).load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure()
            return
        }
        countries = found
        onResult(found.map { SearchResultItem(it.code, it.name, StringResource.Empty) })
    }
}
