/*
 * Drives the More page's module repository against a stub server and shows that the module list is
 * kept until a refresh is asked for. The repository helper builds the polymorphic module adapter,
 * an API on the signed-in session and the mapper, and the modules extension runs the refresh
 * continuation in a blocking coroutine. The test reads once, changes the user's legal form on the
 * server, then reads without and with refresh, expecting the old title and then the new one.
 */
package app.more

import app.auth.AuthMappers
import app.auth.SignedIn
import app.di3.AuthModule
import app.di3.NetworkModule
import app.di3.RepositoryModule
import app.document.state.Loading
import app.mapping.PushSdkAdapter
import app.utils.DataUtils
import app.wallet.api.WalletPagesApi
import auth.EndpointAuthInterceptor
import documents.modules.model.LegalFormModuleModel
import documents.modules.model.ModuleModel
import infomessage.data.InfoMessageEntity
import json.polymorphic.PolymorphicAdapterFactory
import kotlinx.coroutines.runBlocking
import more.cache.MoreModulesCache
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.domain.entity.BlockType
import ru.selvotec.feature_more_impl.data.model.module.AdditionalModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ContactsModuleResp
import ru.selvotec.feature_more_impl.data.model.module.FeedbackSupportModuleResp
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ProfileModuleResp
import ru.selvotec.feature_more_impl.data.model.module.RequisitesModuleResp
import ru.selvotec.feature_more_impl.data.model.module.TechnicalSupportModuleResp
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MoreModulesRepositoryTest {

    /** The repository as the wiring builds it (provideMoreModulesRepository): modules by their "type". */
    private fun repository(session: SignedIn): MoreModulesRepository {
        // Each module object is decoded by its "type" field: the constructor registers the
        // legal-form name with LegalFormModuleResp, and each withSubtype call adds one more
        // name-to-class pair.
        val modules = PolymorphicAdapterFactory(InfoMessageEntity::class.java, "type", listOf(BlockType.LEGAL_FORM.jsonName), listOf(LegalFormModuleResp::class.java), null)
            .withSubtype(ProfileModuleResp::class.java, BlockType.PROFILE.jsonName)
            .withSubtype(RequisitesModuleResp::class.java, BlockType.REQUISITES.jsonName)
            .withSubtype(FeedbackSupportModuleResp::class.java, BlockType.FEEDBACK_SUPPORT.jsonName)
            .withSubtype(AdditionalModuleResp::class.java, BlockType.ADDITIONAL_MENU.jsonName)
            .withSubtype(ContactsModuleResp::class.java, BlockType.CONTACTS.jsonName)
            .withSubtype(TechnicalSupportModuleResp::class.java, BlockType.TECHNICAL_SUPPORT.jsonName).build()
        val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(session.tokens)).build()
        // The module factory is added through newBuilder, which builds a new Moshi, so the
        // session's own Moshi stays as it was and only this API decodes modules.
        val api = RetrofitFactory.createRetrofit(client, session.moshi.newBuilder().add(modules).build(), session.server.url).create(WalletPagesApi::class.java)
        val mapper = RepositoryModule(AuthMappers(), NetworkModule(), PushSdkAdapter(0), PushSdkAdapter(0), AuthModule(), DataUtils(), DataUtils())
        // A new MoreModulesCache per repository, so every test starts with nothing cached.
        return MoreModulesRepository(api, mapper, MoreModulesCache())
    }

    /**
     * RefreshModulesContinuation is called with the blocking scope and its result is typed Any,
     * hence the unchecked cast; the refresh flag chooses between the kept list and a new load, as
     * the test below shows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MoreModulesRepository.modules(refresh: Boolean) =
        runBlocking { RefreshModulesContinuation(this@modules, refresh)(this) } as List<ModuleModel>

    @Test
    fun theMorePageKeepsItsModulesUntilARefreshLoadsThemAgain() {
        // The server is stopped in finally, so a failing assertion does not leave it running for
        // later tests.
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val repository = repository(session)
            val modules = repository.modules(refresh = false)
            // Titles come in page order; the requisites row carries a count in parentheses, and
            // the last row takes the name of the first company in the server's state.
            assertEquals(listOf("Профиль", "Правовая форма", "Реквизиты (0)", "Техподдержка", server.state.companies.first().name), modules.map { it.title })
            // The requisites row leads to the requisites (the page's navigation reads Loading so).
            assertEquals(Loading.INSTANCE, modules[2].type)
            // Index 1 is the legal-form module, and its title is the user's legal form on the
            // server at the time of loading.
            assertEquals("Самозанятый", (modules[1] as LegalFormModuleModel).legalForm.title)

            // Only the server's stored user changes here; the repository has not been asked again
            // yet.
            server.state.user("79123456789")!!.legalFormId = 2
            // Without refresh the kept list comes back, still showing the old legal form.
            assertEquals("Самозанятый", (repository.modules(refresh = false)[1] as LegalFormModuleModel).legalForm.title)
            // With refresh the modules are loaded again from the server and show the changed legal
            // form.
            assertEquals("Индивидуальный предприниматель", (repository.modules(refresh = true)[1] as LegalFormModuleModel).legalForm.title)
        } finally {
            server.stop()
        }
    }
}
