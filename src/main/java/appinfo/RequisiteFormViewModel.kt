package appinfo

import app.company.model.ChannelViewModel
import app.di2.AppComponent
import app.dispatch5.ServiceHolder
import app.feature.info.AppInfoState
import app.startup.AppInitializer
import lookup.Types
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import retrofit2.Retrofit
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_app_info.presentation.AppInfoItem
import ru.selvotec.feature_app_info.presentation.HeadToolbarItem
import ru.selvotec.feature_app_info.presentation.ProgressItem
import terms.TermsApi
import terms.sources.FetchAllTermsContinuation
import ui.items.CaptionItem

/**
 * The app info screen: the app's name and version (its package's), then the documents of its terms
 * of use (the terms API's `wallet/documents`), each opening its page. While they load a progress
 * row shows; a failed load shows a caption that loads again on a tap, as a pull does.
 */
class RequisiteFormViewModel : ChannelViewModel(), ContainerHost<AppInfoState, AppInfoEffect> {

    private val info = AppInfo(AppInitializer.context)

    override val container: Container<AppInfoState, AppInfoEffect> =
        container(AppInfoState(emptyList<Any>(), LoadingState.LOADING)) { load(LoadingState.LOADING) }

    fun onPullToReload() {
        intent { load(LoadingState.REFRESHING) }
    }

    fun onItemClick(item: Any) {
        intent {
            if (item is AppInfoItem) postSideEffect(OpenUrl(item.url))
        }
    }

    private suspend fun SimpleSyntax<AppInfoState, AppInfoEffect>.load(loading: LoadingState) {
        val context = info.context
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val head = HeadToolbarItem(
            context.applicationInfo.loadLabel(context.packageManager).toString(),
            packageInfo.versionName ?: "N/A",
        )
        reduce { AppInfoState(listOf(head, ProgressItem), loading) }
        val rows = try {
            // The app's own component, as an entry point of the application gives it.
            val component = Types.find(AppComponent::class.java, context.applicationContext) as AppComponent
            val api = (component.retrofitProvider.get() as Retrofit).create(TermsApi::class.java)
            FetchAllTermsContinuation(ServiceHolder(api, null, null, null))().terms
                .map { AppInfoItem(it.title, it.description) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            listOf(CaptionItem(StringResource.IntResource(emptyList(), R.string.app_info_load_failed)))
        }
        reduce { AppInfoState(listOf<Any>(head) + rows, LoadingState.LOADED) }
    }
}
