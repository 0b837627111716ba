/*
 * Tests ModuleInfoLoader for the balance list module, using an in-memory ValbeLioApi that returns
 * fixed modules and records the module string it was asked for. The answer holds one balance with
 * every field set and one with most fields null. The loaded BalanceListModuleModel must carry both
 * balances mapped, with defaults for the missing values. An answer with no modules must load as
 * null.
 */
package app.home.modules

import app.company.toolbar.TaggedHolder
import app.messaging.MessageHandler
import app.utils.DataUtils
import balances.BalanceMapper
import com.google.android.material.datepicker.c_2
import kotlinx.coroutines.runBlocking
import mappers.IconMapper
import mapping.MapperHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.IconResp
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_home.data.model.BalanceListModuleResp
import ru.selvotec.core.data.entity.BannerEntity
import ru.selvotec.feature_home.data.model.ValbeLioResp
import ru.selvotec.feature_home.data.model.ValbeLioTypesResp
import ru.selvotec.feature_home.domain.model.HomeModuleType
import sources.SourceHolder
import valbelio.BalanceListModuleModel
import java.math.BigDecimal

class ModuleInfoLoaderTest {

    /**
     * Answers getModuleTypes with the types of the modules it holds and getModulesInfo with all of
     * them, whatever is asked. It keeps the last requested string in asked, and markBannerViewed
     * does nothing.
     */
    private class Api(private val modules: List<BannerEntity>) : ValbeLioApi {
        var asked: String? = null
        override suspend fun getModuleTypes(): Data<ValbeLioTypesResp> = Data(ValbeLioTypesResp(modules.map { it.type }))
        override suspend fun getModulesInfo(modules: String): Data<ValbeLioResp> {
            asked = modules
            // The parameter shadows the property, so this.modules is the held list, while the bare
            // name is the request string.
            return Data(ValbeLioResp(this.modules))
        }
        override suspend fun markBannerViewed() = Unit
    }

    // The home modules' mapper set in the order the wiring gives it.
    private fun loader(api: Api) = ModuleInfoLoader(
        MessageHandler(
            api,
            c_2(MapperHolder(SourceHolder(IconMapper(17))), TaggedHolder(BalanceMapper(IconMapper(17))), null, null, null, null, null, null),
            DataUtils(),
        ),
        HomeModuleType.BALANCE_LIST,
    )

    @Test
    fun balanceListModuleMapsEachBalanceAndAnEmptyAnswerIsNull() = runBlocking {
        // The full balance has both icon names, an amount of 12.50, deposit and transfer allowed
        // but withdrawal refused, and a message only in the second slot.
        val full = BalanceResp(
            7, IconResp("plain.png", "wallet.png", false), "Main", "Card", BigDecimal("12.50"), BigDecimal.ONE,
            BalanceResp.PermissionsResp(deposit = true, withdraw = false, transfer = true),
            BalanceResp.MessagesResp(null, BalanceResp.MessagesResp.MessageResp("No", "Not now"), null),
        )
        // The bare balance has an id, the first icon name and empty messages, with every other
        // value null.
        val bare = BalanceResp(8, IconResp("plain.png", null, false), null, null, null, null, null, BalanceResp.MessagesResp(null, null, null))
        val api = Api(listOf(BalanceListModuleResp("Balances", true, "balance_list", listOf(full, bare))))

        val model = loader(api).load() as BalanceListModuleModel
        // The loader is expected to ask for its own module type's value.
        assertEquals(HomeModuleType.BALANCE_LIST.value, api.asked)
        val first = model.balances[0] as BalanceModel
        // With both icon names given, the second one is expected as the image.
        assertEquals("wallet.png", first.img)
        // BigDecimal equality includes scale, so the amount must arrive as 12.50, not 12.5.
        assertEquals(BigDecimal("12.50"), first.balance)
        assertTrue(first.isDepositAllowed)
        assertFalse(first.isWithdrawalAllowed)
        // The message in the second slot is expected to become the withdrawal refusal message.
        assertEquals("Not now", first.withdrawalNotAllowedMessage?.description)
        // Missing texts, amount, icon address and permissions take their defaults.
        val second = model.balances[1] as BalanceModel
        assertEquals("", second.title)
        assertEquals(BigDecimal.ZERO, second.balance)
        assertEquals("plain.png", second.img)
        assertFalse(second.isTransferAllowed)

        // A fresh loader over an api with no modules is expected to return null rather than a
        // model.
        assertNull(loader(Api(emptyList())).load())
    }
}
