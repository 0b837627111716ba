/*
 * Turns the More screen's module response from WalletPagesApi into domain module models, one
 * response entry at a time. Each known response subtype is matched and copied into its own model,
 * while additional modules fan out into several models. loadModules reads only the API.
 * RefreshModulesContinuation wraps it with the cached value in localCache.
 */
package app.more

import more.cache.MoreModulesCache
import documents.modules.model.AdditionalModuleModel
import documents.modules.model.ContactsModuleModel
import documents.modules.model.FeedbackSupportModuleModel
import documents.modules.model.LegalFormModuleModel
import documents.modules.model.ModuleLegalFormModel
import documents.modules.model.ModuleModel
import documents.modules.model.ProfileModuleModel
import documents.modules.model.RequisitesModuleModel
import documents.modules.model.TechnicalSupportModuleModel
import app.di3.RepositoryModule
import app.document.state.Additional
import app.wallet.api.WalletPagesApi
import ru.selvotec.feature_more_impl.data.model.module.AdditionalModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ContactsModuleResp
import ru.selvotec.feature_more_impl.data.model.module.FeedbackSupportModuleResp
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ProfileModuleResp
import ru.selvotec.feature_more_impl.data.model.module.RequisitesModuleResp
import ru.selvotec.feature_more_impl.data.model.module.TechnicalSupportModuleResp

class MoreModulesRepository(
    val api: WalletPagesApi,
    val mapper: RepositoryModule,
    val localCache: MoreModulesCache
) : ModulesRepository {

    /**
     * The when below is used as an expression; a response subtype without its own branch fails the
     * load.
     */
    suspend fun loadModules(): List<ModuleModel> {
        // The response's data is read before any mapping, so a fetch that throws ends the load
        // with no models.
        val response =
            api.fetchMoreModules().data
        // Null entries are dropped first, and each remaining entry maps to a list, so flatMap
        // keeps the response order. For example, [Contacts, null, Additional with two items] gives
        // three models: Contacts, then the two additional ones. A missing title becomes an empty
        // string.
        return response.modules.filterNotNull().flatMap { module ->
            when (module) {
                is ContactsModuleResp -> listOf(
                    ContactsModuleModel(module.title ?: "", module.isActive)
                )
                is FeedbackSupportModuleResp -> listOf(
                    FeedbackSupportModuleModel(module.title ?: "", module.isActive, module.link)
                )
                is ProfileModuleResp -> listOf(
                    ProfileModuleModel(module.title ?: "", module.isActive, module.canEdit)
                )
                is RequisitesModuleResp -> listOf(
                    RequisitesModuleModel(module.title ?: "", module.isActive)
                )
                is LegalFormModuleResp -> listOf(
                    LegalFormModuleModel(
                        module.title ?: "",
                        module.isActive,
                        ModuleLegalFormModel(module.legalForm.value, module.legalForm.title ?: "")
                    )
                )
                is AdditionalModuleResp -> {
                    // One model is built per item, from the item's title and link. The module's
                    // own title and isActive are not carried over, and an empty items list adds
                    // nothing.
                    module.items.map { queryResp -> AdditionalModuleModel(queryResp.title, Additional(queryResp.link)) }
                }
                is TechnicalSupportModuleResp -> listOf(
                    TechnicalSupportModuleModel(module.title ?: "", module.isActive)
                )
                else -> error("Unknown module: $module")
            }
        }
    }
}
