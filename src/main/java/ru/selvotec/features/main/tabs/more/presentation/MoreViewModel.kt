/*
 * Backs the "more" tab. loadProfileInfo starts profile, additions and employment-type requests in
 * parallel and waits for all three. It then publishes the company names and profile, and builds
 * the item list from the additions plus a tax entry chosen from the profile's permission flags.
 * updateTaxItem later rewrites that tax entry in place. The profile result must be handled before
 * the additions, because the list-building step reads the profile field that the profile step
 * sets.
 */
package ru.selvotec.features.main.tabs.more.presentation

import androidx.lifecycle.viewModelScope
import app.main.base.domain.BaseInteractor
import app.main.base.presentation.BaseViewModel
import app.main.base.presentation.BaseViewModel.Event
import app.main.base.presentation.BaseViewModel.State
import app.main.base.presentation.handleResult
import app.main.base.tools.pinkman.Pinkman
import app.main.feature.tabs.more.domain.profile.ProfileInteractor
import app.main.feature.tabs.more.domain.profile.model.CategoryItem
import app.main.feature.tabs.more.domain.profile.model.CategoryType
import app.main.feature.tabs.more.domain.profile.model.MoreItem
import app.main.feature.tabs.more.domain.profile.model.MoreMessage
import app.main.feature.tabs.more.domain.profile.model.Profile
import app.main.feature.tabs.more.domain.profile.model.TaxAction
import app.main.feature.tabs.more.domain.profile.model.TaxItem
import app.main.feature.tax.domain.TaxPermissionInteractor
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import ru.selvotec.core.data.prefs.Prefs

class MoreViewModel(
    private val profileInteractor: ProfileInteractor,
    private val galriViaInteractor: TaxPermissionInteractor,
    pinkman: Pinkman,
    private val prefs: Prefs
) : BaseViewModel<BaseInteractor>(pinkman) {

    val items: State<List<MoreItem>> = State()
    val companyName: State<String> = State()
    val companySubName: State<String> = State()
    val loadingState: State<Boolean> = State()
    val refreshingState: State<Boolean> = State()
    val messageEvent: Event<MoreMessage> = Event()
    val openProfileEvent: Event<Unit> = Event()
    val taxEvent: Event<TaxAction> = Event()
    val openDocumentsEvent: Event<Unit> = Event()
    val profileState: State<Profile?> = State()

    /**
     * Last loaded profile, set only by the profile result handler (possibly to null) and read when
     * the item list is built.
     */
    var profile: Profile? = null
    /**
     * Changes only when updateTaxItem finds a TaxItem in the current list; otherwise it keeps its
     * previous value.
     */
    var taxEnabled: Boolean = false
    val openSettingsEvent: Event<Unit> = Event()
    val openSupportEvent: Event<Unit> = Event()
    val openFaqEvent: Event<Unit> = Event()
    val openAboutEvent: Event<Unit> = Event()
    val openNotificationsEvent: Event<Unit> = Event()
    val openPaymentsEvent: Event<Unit> = Event()
    val openReceiptsEvent: Event<Unit> = Event()
    val openTaxesEvent: Event<Unit> = Event()
    val openBankCardsEvent: Event<Unit> = Event()
    val openReferralEvent: Event<Unit> = Event()
    val openFeedbackEvent: Event<Unit> = Event()
    val openRulesEvent: Event<Unit> = Event()
    val openPrivacyPolicyEvent: Event<Unit> = Event()
    val openTermsEvent: Event<Unit> = Event()
    val openRatingEvent: Event<Unit> = Event()
    val logoutEvent: Event<Unit> = Event()
    val deleteAccountEvent: Event<Unit> = Event()

    /**
     * Replaces every TaxItem in the list with one copy that keeps the first TaxItem's title and
     * passes !enabled then enabled as the first two arguments. For example, enabled = true gives
     * TaxItem(false, true, title). If the list has no TaxItem, nothing is published.
     */
    fun updateTaxItem(enabled: Boolean) {
        val currentItems = items.value
        val taxItem = currentItems.filterIsInstance<TaxItem>().firstOrNull()
        if (taxItem != null) {
            val description = taxItem.title
            val newTaxItem = TaxItem(!enabled, enabled, description)
            update(items, currentItems.map { if (it is TaxItem) newTaxItem else it })
            taxEnabled = enabled
        }
    }

    fun loadProfileInfo(refresh: Boolean) {
        prefs.companyName
        viewModelScope.launch {
            // The refresh flag chooses which progress state is toggled, so pull-to-refresh and
            // first load show different indicators.
            update(if (refresh) refreshingState else loadingState, true)
            val profileQuery = async { profileInteractor.loadProfile(refresh) }
            val additionsQuery = async { profileInteractor.loadAdditions(refresh) }
            val employmentTypes = async { profileInteractor.loadEmploymentTypes(refresh) }
            // All three requests finish before any result is handled, so the handlers below always
            // run in this fixed order.
            awaitAll(profileQuery, additionsQuery, employmentTypes)
            handleResult(profileQuery.await()) {
                profile = it
                it?.let {
                    update(companyName, it.companyName)
                    update(companySubName, it.companySubName)
                    update(profileState, it)
                }
            }
            handleResult(additionsQuery.await()) {
                // A null additions list counts as empty, and only CategoryItem entries are kept.
                val categories = (it ?: emptyList()).filterIsInstance<CategoryItem>()
                // Legal-form categories go first, then the optional tax entry, then all other
                // categories.
                val (legalForms, otherCategories) = categories.partition { it.type == CategoryType.LEGAL_FORM }
                val newData = mutableListOf<MoreItem>()
                newData.addAll(legalForms)

                val companyInfoData = profile
                if (companyInfoData != null) {
                    val taxPerm = companyInfoData.galriVia
                    // Supported by the company but not yet enabled, with legal form id 2 and an
                    // active status, means confirmation is needed. The list is published here and
                    // the handler exits early.
                    if (taxPerm != null && taxPerm.isSupportedByCompany && !taxPerm.isEnabled && companyInfoData.legalForm.id == 2L && companyInfoData.legalForm.status?.isActive == true) {
                        newData.add(TaxItem(requiresConfirmation = true, title = "Уплата налогов требует подтверждения"))
                        newData.addAll(otherCategories)
                        update(items, newData)
                        return@handleResult
                    } else if (taxPerm != null && !taxPerm.isSupportedByCompany && taxPerm.isEnabled && companyInfoData.legalForm.id == 2L) {
                        newData.add(TaxItem(title = "Уплата налогов включена, но не поддерживается компанией"))
                    } else if (taxPerm != null && taxPerm.isSupportedByCompany && taxPerm.isEnabled && companyInfoData.legalForm.id == 2L) {
                        newData.add(TaxItem(title = "Уплата налогов включена"))
                    }
                }

                // If no branch matched or the profile is null, the list is just legal forms
                // followed by other categories, with no tax entry.
                newData.addAll(otherCategories)
                update(items, newData)
            }
            // The progress flag is cleared only after both handlers have run.
            update(if (refresh) refreshingState else loadingState, false)
            // Sync runs last in the same coroutine, after the UI states are already updated.
            profileInteractor.syncProfile()
        }
    }
}
