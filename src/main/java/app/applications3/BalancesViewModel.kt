package app.applications3

import app.common.result.Failure
import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.ChannelViewModel
import app.company.model.CompanyInfo
import app.context.SimpleContext
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import app.company.toolbar.TaggedHolder
import applications.mapping.ApplicationMapper
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import ui.items.ApplicationItem
import wallet.api.WalletApi

/**
 * The applications screen (ApplicationsFragment): the operations of the activity history, a page
 * at a time (the server's next_cursor), under the current company's toolbar. The gateway is the
 * component's wallet service (AppComponent.provideRetrofitService: the wallet API and the
 * application mapper).
 */
class BalancesViewModel(
    private val companiesManager: CompaniesManager,
    private val gateway: ApiGateway,
) : ChannelViewModel(), ContainerHost<ApplicationsState, ApplicationsNavigationEvent> {

    /** Read by the list's load-more listener: no page is asked for while one loads or after the last. */
    @JvmField
    var isLoading = false

    @JvmField
    var isLastPage = false

    private var nextCursor: Long? = null
    private var loadGeneration = 0
    private val applications = ArrayList<ApplicationModel>()

    override val container: Container<ApplicationsState, ApplicationsNavigationEvent> = container(
        ApplicationsState(emptyList<Any>(), CompanyInfo(), LoadingState.LOADING),
    ) {
        loadCompany()
        load(LoadingState.LOADING, reset = true)
    }

    fun onRefreshListener() = intent { load(LoadingState.REFRESHING, reset = true) }

    /** The next page, when the list nears its end. */
    fun loadMore() = intent {
        if (!isLoading && !isLastPage) load(LoadingState.LOADED, reset = false)
    }

    fun onApplicationClick(item: ApplicationItem) = intent {
        applications.firstOrNull { it.id == item.id }?.let { postSideEffect(NavigatedToApplicationDetails(it)) }
    }

    fun onSelectCompanyClick() = intent { postSideEffect(NavigatedToCompanies.INSTANCE) }

    private suspend fun org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ApplicationsState, ApplicationsNavigationEvent>.loadCompany() {
        // A company that cannot be read leaves the toolbar empty; the list loads either way.
        val info = runCatching { companiesManager.fetchCompanyDetails() }.getOrNull() ?: return
        reduce { ApplicationsState.`copy$default`(state, info, null, null, 6) }
    }

    private suspend fun org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ApplicationsState, ApplicationsNavigationEvent>.load(
        loadingState: LoadingState,
        reset: Boolean,
    ) {
        isLoading = true
        val generation = ++loadGeneration
        reduce { LoadingStateReducer(loadingState, 0).invoke(SimpleContext(state)) as ApplicationsState }
        val cursor = if (reset) null else nextCursor
        val handler = gateway.delegate as MessageHandler
        val mapper = (handler.secondary as TaggedHolder).target as ApplicationMapper
        val result = gateway.execute { (handler.primary as WalletApi).getActivity(cursor, null) }
        // A load started after this one owns the list, the cursor and the loading flag.
        if (generation != loadGeneration) return
        isLoading = false
        when (result) {
            is Success -> {
                val page = result.value
                if (reset) applications.clear()
                applications += page.items.mapNotNull(mapper::map)
                nextCursor = page.meta.nextCursor
                isLastPage = nextCursor == null
                val shown = if (applications.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED
                reduce { ApplicationsState.`copy$default`(state, null, applications.map(::item), shown, 1) }
            }
            is Failure -> {
                reduce { LoadingStateReducer(LoadingState.ERROR, 0).invoke(SimpleContext(state)) as ApplicationsState }
                showError(UnknownErrorOccurred)
            }
            else -> Unit
        }
    }

    /** A row of the list: a danger operation's sum in the error colour, an overlay icon tinted. */
    private fun item(model: ApplicationModel) = ApplicationItem(
        model.id,
        model.title,
        model.description,
        model.amount,
        model.icon,
        model.overlayIcon,
        R.attr.colorPrimary,
        if (model.themeType == ThemeType.DANGER) R.attr.colorError else R.attr.colorOnSurface,
    )
}
