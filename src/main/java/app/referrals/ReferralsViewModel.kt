package app.referrals

import android.content.res.Resources
import android.os.Bundle
import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.referrals.list.ReferralsEffect
import app.referrals.list.ReferralsInviteeStatusSelected
import app.referrals.list.ReferralsModel
import app.referrals.list.ReferralsTermsRequested
import kotlinx.coroutines.Job
import loading.LoadingItem
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import referrals.ReferralsItem
import referrals.ReferralsRepository
import referrals.showFailure
import ru.selvotec.R
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_referrals.data.model.InviteeResp
import ru.selvotec.feature_referrals.data.model.InviterResp
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import space.SpaceItem

/**
 * A referral line's screen: the inviter's progress on [line] and the line's invitees, page by page
 * ([currentPage] of [totalPages]), only those of the status chosen in the filter when one is.
 */
class ReferralsViewModel(
    private val repository: ReferralsRepository,
    private val resources: Resources,
    @JvmField val line: Int,
) : ChannelViewModel(), ContainerHost<ReferralsModel, ReferralsEffect> {

    @JvmField var currentPage = 0
    @JvmField var totalPages = 0
    @JvmField var isLoading = false

    private var status: InviteeStatus? = null
    private var header: List<Any> = emptyList()
    private var invitees: List<ReferralsItem.Invitee> = emptyList()

    override val container: Container<ReferralsModel, ReferralsEffect> =
        container(ReferralsModel(title = resources.getString(R.string.referrals_lines_item_title, line.toString()))) {
            reload()
        }

    /** Pull to refresh: the inviter and the first page again. */
    fun refresh(): Job = intent {
        reduce { state.copy(isRefreshing = true) }
        reload()
    }

    /** The next page of invitees, when there is one and none is loading. */
    fun loadMore(): Job = intent {
        if (isLoading || currentPage >= totalPages) return@intent
        loadPage(currentPage + 1)
    }

    /** A tapped invitee: the programme's terms tell what the invitee has left to do. */
    fun onInviteeClick(item: ReferralsItem.Invitee): Job = intent {
        postSideEffect(ReferralsTermsRequested)
    }

    /** The filter row: the invitee filter opens with the status chosen now (SideEffectHandler kind 6). */
    fun onFilterClick(): Job = intent { postSideEffect(ReferralsInviteeStatusSelected(status)) }

    /** The filter's answer: the status chosen (none: all invitees); the list loads again. */
    fun setSelectedFilterParam(bundle: Bundle): Job = intent {
        @Suppress("DEPRECATION")
        status = bundle.getParcelable(SELECTED_STATUS_KEY) as InviteeStatus?
        loadPage(1)
    }

    private suspend fun SimpleSyntax<ReferralsModel, ReferralsEffect>.reload() {
        when (val result = repository.execute { repository.getInviter(line) }) {
            is Success<*> -> header = headerOf(result.value as InviterResp)
            is Failure -> showFailure(result)
        }
        loadPage(1)
    }

    private suspend fun SimpleSyntax<ReferralsModel, ReferralsEffect>.loadPage(page: Int) {
        isLoading = true
        val result = repository.execute { repository.getInvitees(line, page, PAGE_SIZE, status) }
        isLoading = false
        if (result is Failure) {
            showFailure(result)
            reduce { state.copy(isRefreshing = false) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val answer = (result as Success<*>).value as Items<InviteeResp>
        val loaded = answer.items.orEmpty().map { it.toItem() }
        invitees = if (page == 1) loaded else invitees + loaded
        currentPage = page
        totalPages = answer.meta?.lastPage ?: page
        reduce { state.copy(items = rows(), isRefreshing = false) }
    }

    private fun rows(): List<Any> = buildList {
        addAll(header)
        add(ReferralsItem.Filter(status))
        if (invitees.isEmpty()) add(ReferralsItem.Empty) else addAll(invitees)
        if (currentPage < totalPages) add(LoadingItem)
    }

    private fun headerOf(inviter: InviterResp): List<Any> = buildList {
        val conditions = inviter.conditions
        add(ReferralsItem.InviterHeaderTitle)
        add(ReferralsItem.InviterHeader(
            progressText = conditions.progressText.orEmpty(),
            inviterProgressText = conditions.inviterProgressText.orEmpty(),
            progressPercent = conditions.progressPercent ?: if (conditions.isComplete) 100 else 0,
            isComplete = conditions.isComplete,
        ))
        add(ReferralsItem.TermsButton)
        add(SpaceItem)
        inviter.bonus?.takeIf { it.isNotEmpty() }?.let { add(ReferralsItem.Earnings(it)) }
    }

    private fun InviteeResp.toItem() = ReferralsItem.Invitee(
        name = name,
        invitationText = invitationText,
        expirationText = expirationText.orEmpty(),
        progressPercent = progressPercent,
        status = InviteeStatus.values().firstOrNull { it.statusName == status } ?: InviteeStatus.UNKNOWN,
        statusDescription = statusDescription.orEmpty(),
    )

    private companion object {
        const val PAGE_SIZE = 20

        /** The key under which the invitee filter hands back its status (SideEffectHandler kind 2). */
        const val SELECTED_STATUS_KEY = "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY"
    }
}
