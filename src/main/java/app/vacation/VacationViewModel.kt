package app.vacation

import android.os.Bundle
import api.VacationApi
import app.common.result.Failure
import app.common.result.Success
import app.companies.CompaniesManager
import app.company.model.ChannelViewModel
import app.error.ConnectionError
import app.identity2.ApiGateway
import com.google.android.gms.internal.measurement.s4_2
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import java.time.format.DateTimeFormatter
import mapper.VacationMapper
import org.orbitmvi.orbit.Container
import org.spongycastle.crypto.digests.a_2
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import profile.ProfileRepositoryApi
import ru.selvotec.R
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import vacation.VacationHeaderItem
import vacation.VacationItem
import vacation.VacationsState

/** What the vacations screen does once: the menu of a vacation's actions, the company choice, a vacation's rescheduling. */
sealed interface VacationsEvent
class NavigatedToVacationMenu(val requestId: String, val title: StringResource, val menu: List<BottomMenuSelectableItem>) : VacationsEvent
object NavigatedToCompanyChoice : VacationsEvent
class NavigatedToRescheduling(val vacation: VacationModel) : VacationsEvent

/**
 * The vacations screen (VacationsFragment): the user's vacations from the vacations service, a page
 * at a time, under the current company's toolbar, grouped by the year they start in; a year's
 * header folds its vacations. The gateway holds the service (its primary) and maps its errors.
 */
class VacationViewModel(
    private val gateway: ApiGateway,
    private val profiles: ProfileRepositoryApi,
    private val companies: CompaniesManager,
) : ChannelViewModel(), ContainerHost<VacationsState, VacationsEvent> {

    private val mapper = VacationMapper()
    private val vacations = ArrayList<VacationModel>()
    private val collapsedYears = HashSet<Int>()
    private var page = 0
    private var lastPage = 1
    private var isLoading = false

    override val container: Container<VacationsState, VacationsEvent> = container(VacationsState()) {
        loadCompany()
        load(refreshing = false, reset = true)
    }

    fun refresh() = intent { load(refreshing = false, reset = true) }

    fun onPullToRefresh() = intent { load(refreshing = true, reset = true) }

    /** The next page, when the list nears its end; none while one loads or after the last. */
    fun loadMore() = intent {
        if (!isLoading && page < lastPage) load(refreshing = false, reset = false)
    }

    fun onCompanyChooserClicked() = intent { postSideEffect(NavigatedToCompanyChoice) }

    fun onHeaderClicked(header: VacationHeaderItem) = intent {
        if (!collapsedYears.remove(header.year)) collapsedYears += header.year
        reduce { state.copy(items = items()) }
    }

    fun onVacationClicked(item: VacationItem) = onVacationMenuClicked(item)

    /** The menu of what can be done with the vacation: rescheduling when the service allows it. */
    fun onVacationMenuClicked(item: VacationItem) = intent {
        val vacation = vacations.firstOrNull { it.id == item.id } ?: return@intent
        if (vacation.abilities?.canReschedule != true) return@intent
        val menu = listOf(BottomMenuSelectableItem(MENU_RESCHEDULE, a_2.w(R.string.vacations_menu_reschedule), 0))
        postSideEffect(NavigatedToVacationMenu(vacation.id, a_2.w(R.string.vacations_menu_title), menu))
    }

    /** The menu's choice: "menuRequestId" is the vacation's id, "menuResult" the item chosen. */
    fun onVacationMenuResult(bundle: Bundle) = intent {
        val id = bundle.getString("menuRequestId") ?: return@intent
        @Suppress("DEPRECATION")
        val chosen = bundle.getParcelable<BottomMenuSelectableItem>("menuResult") ?: return@intent
        val vacation = vacations.firstOrNull { it.id == id } ?: return@intent
        if (chosen.id == MENU_RESCHEDULE) postSideEffect(NavigatedToRescheduling(vacation))
    }

    private suspend fun SimpleSyntax<VacationsState, VacationsEvent>.loadCompany() {
        // A company that cannot be read leaves the toolbar empty; the list loads either way.
        val info = runCatching { companies.fetchCompanyDetails() }.getOrNull() ?: return
        reduce { state.copy(companyInfo = info) }
    }

    private suspend fun SimpleSyntax<VacationsState, VacationsEvent>.load(refreshing: Boolean, reset: Boolean) {
        isLoading = true
        reduce { state.copy(isLoading = !refreshing && state.items.isEmpty(), isRefreshing = refreshing) }
        val next = if (reset) 1 else page + 1
        val result = gateway.execute {
            val profile = profiles.fetchProfile() ?: error("The profile is not loaded")
            val api = (gateway.delegate as s4_2).primary as VacationApi
            api.getVacations(profile.id.toString(), null, FIELDS, next, PAGE_SIZE)
        }
        isLoading = false
        when (result) {
            is Success -> {
                val items = result.value
                if (reset) vacations.clear()
                vacations += items.items.orEmpty().map(mapper::map)
                page = next
                lastPage = items.meta?.lastPage ?: next
                reduce { state.copy(items = items(), isLoading = false, isRefreshing = false, isEmpty = vacations.isEmpty()) }
            }
            is Failure -> {
                reduce { state.copy(isLoading = false, isRefreshing = false, isEmpty = vacations.isEmpty()) }
                showError(if (result.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            }
            else -> Unit
        }
    }

    /** The rows: each year's header, newest year first, then its vacations unless it is folded. */
    private fun items(): List<Any> = vacations.groupBy { it.dateFrom.year }.toSortedMap(reverseOrder()).flatMap { (year, list) ->
        val collapsed = year in collapsedYears
        listOf(VacationHeaderItem(year, collapsed)) + if (collapsed) emptyList() else list.map(::item)
    }

    private fun item(model: VacationModel) = VacationItem(
        model.id,
        model.vacationKind?.name.orEmpty(),
        DATE.format(model.dateFrom) + " – " + DATE.format(model.dateTo),
        model.status?.title,
        model.abilities?.canReschedule == true,
    )

    private companion object {
        const val FIELDS = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status"
        const val PAGE_SIZE = 10
        const val MENU_RESCHEDULE = "MENU_VACATION_RESCHEDULE"
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
