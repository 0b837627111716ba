/*
 * Fetches home-page data for one module type and turns the server response into a model for the
 * UI. load sends the type's value as the modules query, keeps only the first module returned, and
 * picks a branch by the response's runtime class. Some branches reach their mappers through
 * deps.secondary, and every dependency is recast on each access, so wrong wiring fails only when
 * load runs.
 */
package app.home.modules

import app.messaging.MessageHandler
import applications.mapping.ApplicationMapper
import app.company.toolbar.TaggedHolder
import balances.BalanceMapper
import com.google.android.material.datepicker.c_2
import mappers.IconMapper
import mapping.MapperHolder
import sources.SourceHolder
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_home.data.model.ActivityHistoryModuleResp
import ru.selvotec.feature_home.data.model.BalanceListModuleResp
import ru.selvotec.feature_home.data.model.BalanceModuleResp
import ru.selvotec.feature_home.data.model.BannerListModuleResp
import ru.selvotec.feature_home.data.model.CompetitionModuleResp
import ru.selvotec.feature_home.data.model.HomeMenuBarModuleResp
import ru.selvotec.feature_home.data.model.TaxesModuleResp
import ru.selvotec.feature_home.data.model.TaxiPelsaTixModuleResp
import ru.selvotec.feature_home.domain.model.HomeModuleType
import valbelio.ActivityHistoryModuleModel
import valbelio.BalanceListModuleModel
import valbelio.BalanceModuleModel
import valbelio.BannerItemModel
import valbelio.BannerListModuleModel
import valbelio.ButtonModel
import valbelio.CompetitionModuleModel
import valbelio.HomeMenuBarItemModel
import valbelio.MenuBarModuleModel
import valbelio.PelsaTixModuleModel
import valbelio.TaxesModuleModel
import ru.selvotec.feature_home.domain.model.BalanceDataModel

class ModuleInfoLoader(
    private val deps: MessageHandler,
    private val moduleType: HomeModuleType,
) {

    /**
     * Cast again on every access; throws ClassCastException if deps.primary is not a
     * ValbeLioApi.
     */
    private val interfaces
        get() = deps.primary as ValbeLioApi

    /**
     * Like interfaces, this is recast on each access, and it throws ClassCastException if
     * deps.secondary is not a c_2.
     */
    private val mappers
        get() = deps.secondary as c_2

    /**
     * Returns null when the response holds no modules; otherwise it returns one model whose class
     * depends on the branch taken, so callers must check the result's type.
     */
    suspend fun load(): Any? {
        // Only the first module is used, and any further entries in the list are ignored.
        val info = interfaces.getModulesInfo(moduleType.value)
            .data
            .modules
            .firstOrNull()
            ?: return null

        // The branch is chosen by the response's concrete class; an unhandled class throws with
        // the response's type in the message.
        return when (info) {
            is HomeMenuBarModuleResp -> {
                // The mapper chain is unwrapped before the loop, so a wrong holder type throws
                // even when the item list is empty.
                val itemMapper = (mappers.a as MapperHolder).mapper as SourceHolder
                MenuBarModuleModel(
                    info.items.mapTo(ArrayList()) {
                        // A missing badge becomes 0 and a missing icon stays null; the icon is
                        // mapped only when present.
                        HomeMenuBarItemModel(
                            it.title,
                            it.badge ?: 0,
                            it.icon?.let { icon -> (itemMapper.source as IconMapper).map(icon) },
                            it.link,
                        )
                    },
                )
            }
            is BalanceListModuleResp -> {
                val balanceMapper = (mappers.b as TaggedHolder).target as BalanceMapper
                BalanceListModuleModel(
                    info.items.mapTo(ArrayList()) {
                        // Each mapped item must be a non-null BalanceModel; otherwise the cast
                        // throws and the whole load fails.
                        balanceMapper.map(it) as BalanceModel
                    },
                )
            }

            is BalanceModuleResp -> BalanceModuleModel(
                BalanceDataModel(
                    balance = info.data.balance,
                    depositAllowed = info.data.permissions?.deposit ?: false,
                    withdrawAllowed = info.data.permissions?.withdraw ?: false,
                    transferAllowed = info.data.permissions?.transfer ?: false,
                    depositErrorMessage = info.data.messages.deposit,
                    withdrawErrorMessage = info.data.messages.withdraw,
                    transferErrorMessage = info.data.messages.transfer,
                    description = info.data.description,
                ),
            )
            is TaxesModuleResp -> TaxesModuleModel(
                info.title.orEmpty(),
                info.value,
            )

            is BannerListModuleResp -> BannerListModuleModel(
                info.items.mapTo(ArrayList()) {
                    // A banner without a delay gets 5, so two banners with delays null and 3 yield
                    // 5 and 3.
                    BannerItemModel(
                        it.content,
                        it.url,
                        it.delay ?: 5,
                    )
                },
            )
            is TaxiPelsaTixModuleResp -> PelsaTixModuleModel(
                info.content,
                info.url,
                info.analyticsId,
            )
            is ActivityHistoryModuleResp -> {
                // Unlike the balance branch, this cast allows null, and items mapped to null are
                // dropped: 4 items with one null result give 3 entries, and nextCursor passes
                // through unchanged.
                val applicationMapper = (mappers.g as MapperHolder).mapper as ApplicationMapper
                ActivityHistoryModuleModel(
                    info.items.mapNotNullTo(ArrayList()) { applicationMapper.map(it) as ApplicationModel? },
                    info.nextCursor,
                )
            }
            is CompetitionModuleResp -> CompetitionModuleModel(
                info.title,
                info.icon,
                ButtonModel(
                    info.button.text,
                    info.button.deepLink,
                ),
            )
            else -> error("Unknown module type: ${info.type}")
        }
    }

}
