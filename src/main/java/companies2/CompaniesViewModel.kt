package companies2

import app.companies.CompaniesManager
import app.company.model.ChannelViewModel
import companies.CompaniesEffect
import companies.CompaniesIntent
import companies.loadCompaniesWithRefresh
import companies.loadCompanySettings
import companies3.CompanyItem
import errors.UnknownErrorOccurred
import kotlin.coroutines.cancellation.CancellationException
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/**
 * The company choice: the user's companies from the server, one of which the user picks as the
 * current company. The screen can be closed without a choice only when a company is already set.
 */
class CompaniesViewModel(private val companiesManager: CompaniesManager) : ChannelViewModel(),
    ContainerHost<CompaniesState, CompaniesEvent> {

    /** The companies last loaded (null before the first load), as the list's items show them. */
    @JvmField
    var companies: List<CompanyModel>? = null

    override val container: Container<CompaniesState, CompaniesEvent> = container(
        CompaniesState(emptyList<CompanyItem>(), companiesManager.getCompanyId() != null, LoadingState.LOADING)
    ) { reload(false) }

    fun submit(intent: CompaniesIntent) = intent {
        when (intent) {
            is CompaniesIntent.EditCustomer -> select(intent.item)
            CompaniesIntent.Refresh -> {
                reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.REFRESHING) }
                reload(true)
            }
            CompaniesIntent.BackPressed ->
                if (state.isCloseEnabled) postSideEffect(NavigatedBack.INSTANCE)
                else postSideEffect(CompaniesEffect.ShowRequiredWarning(R.string.companies_required))
        }
    }

    /** Loads the list ([refresh]: from the server, not the cache); a failure shows an error. */
    private suspend fun SimpleSyntax<CompaniesState, CompaniesEvent>.reload(refresh: Boolean) {
        val loaded = try {
            companiesManager.store.loadCompaniesWithRefresh(refresh).filter { !it.isAnonymCompany }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.ERROR) }
            sendEvent(UnknownErrorOccurred)
            return
        }
        companies = loaded
        val items = loaded.map { CompanyItem(it.id, it.title, it.companyType.title) }
        reduce { CompaniesState(items, state.isCloseEnabled, if (items.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED) }
    }

    /**
     * The tapped company becomes the current one, as the default selection sets it; one with agreements still to
     * sign (its settings' constraints) opens its terms first, whose acceptance selects it again (CompaniesFragment).
     */
    private suspend fun SimpleSyntax<CompaniesState, CompaniesEvent>.select(item: CompanyItem) {
        val company = companies?.firstOrNull { it.id == item.id } ?: return
        reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADING) }
        val unsigned = try {
            companiesManager.store.loadCompanySettings(company.id).config.agreements.any { (it as AgreementModel).signedAt == null }
                .also { if (!it) companiesManager.selectCompany(company) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reduce { CompaniesState(state.items, state.isCloseEnabled, LoadingState.LOADED) }
            sendEvent(UnknownErrorOccurred)
            return
        }
        reduce { CompaniesState(state.items, state.isCloseEnabled || !unsigned, LoadingState.LOADED) }
        postSideEffect(if (unsigned) CompaniesEffect.OpenCustomerCard(company) else CompanySelected.INSTANCE)
    }
}
