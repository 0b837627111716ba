/*
 * Builds CompanyDataSource by hand with a signed-in session's Retrofit, a new AppState and the
 * same mappers the app component uses. It runs against a StubServer started for each test. One
 * test checks the companies' titles, type ids and anonymity flags. The other checks that
 * loadCompaniesWithRefresh keeps serving its cached list until asked to refresh or until appState
 * is invalidated.
 */
package companies

import app.auth.SignedIn
import app.state.AppState
import app.wallet.remote.WalletApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import combine.CombinedMapper
import company.mapping.CompanyMapper
import company.mapping.CompanySettingsFactory
import company.mapping.CompanySettingsMapper
import company.mapping.CompanySettingsResponseMapper
import currency.CurrencyPreferences
import limits.DelayPolicy
import mappers.IconMapper
import mappers.MenuTypeMapper
import prefs.AppPrefs
import repository.CompanyDataSource
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoadCompaniesTest {

    /** The companies' data source as the app component builds it. */
    private fun source(session: SignedIn): CompanyDataSource {
        val context = RuntimeEnvironment.getApplication()
        // Each source gets a new AppState, so each test begins with nothing cached.
        return CompanyDataSource(
            session.retrofit().create(WalletApi::class.java), AppState(), CompanySettingsMapper(CompanySettingsFactory()),
            CompanySettingsResponseMapper(CombinedMapper(IconMapper(17), MenuTypeMapper()), CompanyMapper(MenuTypeMapper(), DelayPolicy(3))),
            AppPrefs(context), CurrencyPreferences(context),
        )
    }

    @Test
    fun theCompanyChoiceListsTheUsersCompaniesWithAnUnknownTypeAsWork() {
        val server = StubServer.start()
        try {
            val source = source(SignedIn(server))
            val companies = runBlocking { source.loadCompanies() }
            assertEquals(server.state.companies.map { it.name }, companies.map { it.title })
            // Type 1 is the taxi type; the server's delivery (2) and warehouse (3) types are none the app knows.
            assertEquals(listOf(CompanyTypeModel.Id.TAXI, CompanyTypeModel.Id.WORK, CompanyTypeModel.Id.WORK), companies.map { it.companyType.id })
            assertEquals(listOf(false, false, false), companies.map { it.isAnonymCompany })
        } finally {
            server.stop()
        }
    }

    @Test
    fun theListIsAskedForOnceUntilARefreshOrASignOutEmptiesTheCache() {
        val server = StubServer.start()
        try {
            val source = source(SignedIn(server))
            // single() fails if the server holds more than one user. The ids collection is the
            // server's own, so editing it changes what the server lists.
            val ids = server.state.users.values.single().companyIds
            val load = { refresh: Boolean -> runBlocking { source.loadCompaniesWithRefresh(refresh) }.map { it.id } }
            val all = ids.toList()
            // Take ids a, b and c. The first load fetches all three, and the cache keeps them
            // after the server drops to a alone. A refresh then returns just a. Once the ids are
            // restored and the state invalidated, the next plain load fetches all three again.
            assertEquals(all, load(false))
            ids.retainAll(all.take(1))
            assertEquals(all, load(false))
            assertEquals(all.take(1), load(true))
            ids.addAll(all.drop(1))
            source.appState.invalidate()
            assertEquals(all, load(false))
        } finally {
            server.stop()
        }
    }
}
