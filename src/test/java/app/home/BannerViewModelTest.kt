package app.home

import app.company.toolbar.TaggedHolder
import app.home.modules.ValbeLioApi
import app.home.modules2.BalanceListModuleHandler
import app.home.modules2.DefaultModuleHandler
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.navigation.DeepLinkNavigator
import app.utils.DataUtils
import balances.BalanceMapper
import com.google.android.material.datepicker.c_2
import deeplink.DeeplinkRouter
import items.BalanceItem
import items.BalancesRefreshMessageItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import mappers.IconMapper
import mapping.MapperHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.entity.BannerEntity
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.IconResp
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import ru.selvotec.feature_home.data.model.BalanceListModuleResp
import ru.selvotec.feature_home.data.model.ValbeLioResp
import ru.selvotec.feature_home.data.model.ValbeLioTypesResp
import sources.SourceHolder
import java.math.BigDecimal

/** The taxi home's view model: the server's modules become the home's items, and a balance opens its details. */
@RunWith(RobolectricTestRunner::class)
class BannerViewModelTest {

    private class Api(private val modules: List<BannerEntity>) : ValbeLioApi {
        override suspend fun getModuleTypes(): Data<ValbeLioTypesResp> = Data(ValbeLioTypesResp(modules.map { it.type }))
        override suspend fun getModulesInfo(modules: String): Data<ValbeLioResp> =
            Data(ValbeLioResp(this.modules.filter { it.type == modules }))
        override suspend fun markBannerViewed() = Unit
    }

    @Test
    fun theBalancesModuleShowsItsBalancesAndABalanceOpensItsDetails() {
        val balance = BalanceResp(
            7, IconResp("plain.png", null, false), "Main", "Card", BigDecimal("12.50"), null,
            BalanceResp.PermissionsResp(deposit = true, withdraw = true, transfer = false), BalanceResp.MessagesResp(null, null, null),
        )
        val source = MessageHandler(
            Api(listOf(BalanceListModuleResp("Balances", true, "balance_list", listOf(balance)))),
            c_2(MapperHolder(SourceHolder(IconMapper(17))), TaggedHolder(BalanceMapper(IconMapper(17))), null, null, null, null, null, null),
            DataUtils(),
        )
        val gateway = ApiGateway(source)
        val navigator = object : DeepLinkNavigator { override fun setPendingRequestKey(requestKey: String) {} }
        val viewModel = BannerViewModel(gateway, listOf(DefaultModuleHandler(gateway), BalanceListModuleHandler(gateway, gateway)), DeeplinkRouter(navigator))

        val state = viewModel.container.stateFlow
        val end = System.currentTimeMillis() + 10_000
        while ((state.value as HomeState).loadingState != LoadingState.LOADED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val items = (state.value as HomeState).items
        assertEquals(BalancesRefreshMessageItem.INSTANCE, items[0])
        val item = items[1] as BalanceItem
        assertEquals(7L, item.itemId)
        assertEquals(BigDecimal("12.50"), item.balance)

        viewModel.handle(item)
        val effect = runBlocking { withTimeoutOrNull(1_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(7L, (effect as NavigatedToBalanceDetails).balance.id)
    }
}
